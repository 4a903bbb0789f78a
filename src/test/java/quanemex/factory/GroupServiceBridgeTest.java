package quanemex.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quanemex.message2.MessageDispatcher;
import quanemex.message3.MessageRouter;
import quanemex.proto.MessageProto;
import quanemex.proto.Messages;
import quanemex.remote.GroupEventListener;

/**
 * A group notification frame from the server, parsed and routed to the listener that the group
 * service bridge hands notifications to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GroupServiceBridgeTest {

    /**
     * Keeps the last deleted-group notification; the other notifications are not expected here.
     */
    private static class DeleteGroupRecorder implements GroupEventListener {
        Messages.Elapsed deleted;

        @Override
        public void onReceiveDeleteGroup(Messages.Elapsed ntfDeleteGroup) {
            deleted = ntfDeleteGroup;
        }

        @Override
        public void onReceiveGroupAttributeChanged(Messages.PairD ntf) {
        }

        @Override
        public void onReceiveMemberAttributeChanged(Messages.ExtensibleBuilder ntf) {
        }

        @Override
        public void onReceiveNewMember(Messages.Tag ntf) {
        }

        @Override
        public void onReceiveDeleteMember(Messages.PageSet ntf) {
        }

        @Override
        public void onReceiveInvite(Messages.GroupInviteNotify ntf) {
        }

        @Override
        public void onReceiveAnswerInvite(Messages.Counters ntf) {
        }

        @Override
        public void onReceiveJoin(Messages.Record2 ntf) {
        }

        @Override
        public void onReceiveAnswerJoin(Messages.Stamp2 ntf) {
        }

        @Override
        public void onReceiveBroadcast(Messages.ItemList2 ntf) {
        }

        @Override
        public void onReceiveAddNotice(Messages.Client ntf) {
        }

        @Override
        public void onReceiveChangeNotice(Messages.ChangeNoticeNotify ntf) {
        }

        @Override
        public void onReceiveDeleteNotice(Messages.TimestampedMessage ntf) {
        }
    }

    private static ByteString frame(int commandId, Messages.Message2 group) {
        MessageProto.UnifiedMessage message = MessageProto.UnifiedMessage.newBuilder()
                .setServiceHead(MessageProto.MessageHead.newBuilder().setServiceId(4).setCommandId(commandId)
                        .setCommandType(2).setSeq(0).build())
                .setGroupMessage(group)
                .build();
        return ByteString.copyFrom(message.toByteArray());
    }

    @Test
    public void deleteGroupNotificationReachesTheListener() {
        GroupServiceBridge bridge = new GroupServiceBridge();
        DeleteGroupRecorder recorder = new DeleteGroupRecorder();
        bridge.setListener(recorder);

        MessageRouter.getInstance().dispatchResult(MessageDispatcher.parseMessage(frame(10,
                Messages.Message2.newBuilder()
                        .setNtfDeleteGroup(Messages.Elapsed.newBuilder().setGroupId(31L).build()).build())));

        assertNotNull(recorder.deleted);
        assertEquals(31L, recorder.deleted.getGroupId());
    }

    @Test
    public void notificationWhileNoListenerIsSetIsDropped() {
        GroupServiceBridge bridge = new GroupServiceBridge();
        DeleteGroupRecorder recorder = new DeleteGroupRecorder();
        bridge.setListener(recorder);
        MessageRouter.getInstance().dispatchResult(MessageDispatcher.parseMessage(frame(10,
                Messages.Message2.newBuilder()
                        .setNtfDeleteGroup(Messages.Elapsed.newBuilder().setGroupId(31L).build()).build())));

        bridge.setListener(null);
        MessageRouter.getInstance().dispatchResult(MessageDispatcher.parseMessage(frame(10,
                Messages.Message2.newBuilder()
                        .setNtfDeleteGroup(Messages.Elapsed.newBuilder().setGroupId(5L).build()).build())));
        bridge.setListener(recorder);

        assertEquals(31L, recorder.deleted.getGroupId());
    }
}
