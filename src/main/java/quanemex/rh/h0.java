package quanemex.rh;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilder;

import java.util.List;

/**
 * Holds a repeated message field of a builder as messages or builders (the protobuf runtime's
 * RepeatedFieldBuilder); it is a {@link com.google.protobuf.RepeatedFieldBuilder}.
 */
public class h0<M extends GeneratedMessage, B extends GeneratedMessage.Builder, I extends MessageOrBuilder>
        extends RepeatedFieldBuilder<M, B, I> {

    public h0(List<M> messages, boolean isMessagesListMutable, q.f parent, boolean isClean) {
        super(messages, isMessagesListMutable, parent, isClean);
    }

    /**
     * Lets go of the parent once the list is built for good.
     */
    public void i() {
        dispose();
    }

    public int n() {
        return getCount();
    }

    public boolean u() {
        return isEmpty();
    }

    public M o(int index) {
        return getMessage(index);
    }

    public B l(int index) {
        return getBuilder(index);
    }

    public I r(int index) {
        return getMessageOrBuilder(index);
    }

    public h0<M, B, I> x(int index, M message) {
        setMessage(index, message);
        return this;
    }

    public h0<M, B, I> f(M message) {
        addMessage(message);
        return this;
    }

    public h0<M, B, I> e(int index, M message) {
        addMessage(index, message);
        return this;
    }

    public h0<M, B, I> b(Iterable<? extends M> values) {
        addAllMessages(values);
        return this;
    }

    public B d(M message) {
        return addBuilder(message);
    }

    public B c(int index, M message) {
        return addBuilder(index, message);
    }

    public void w(int index) {
        remove(index);
    }

    public void h() {
        clear();
    }

    /**
     * The built messages, as an unmodifiable list.
     */
    public List<M> g() {
        return build();
    }

    public List<M> q() {
        return getMessageList();
    }

    public List<B> m() {
        return getBuilderList();
    }

    public List<I> s() {
        return getMessageOrBuilderList();
    }
}
