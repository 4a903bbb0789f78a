/*
 * Gives each RecyclerView holder its own Lifecycle, which follows a parent lifecycle. The parent
 * is the constructor's owner, else the item view's Context if that is a LifecycleOwner, else none,
 * which counts as STARTED. A holder starts at CREATED. Binding or attaching to a window registers
 * it as an observer of the parent and moves it to STARTED when the parent is at least STARTED.
 * Detaching drops it back to CREATED. A destroyed parent or recycling unregisters it and sends
 * ON_DESTROY. A parent in RESUMED is mirrored as STARTED, so the holder never resumes.
 */
package com.melvabex.quanemex.widget.baseRecyclerHelper;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLifecycleViewHolder extends RecyclerView.ViewHolder implements
        LifecycleOwner, View.OnAttachStateChangeListener, LifecycleObserver {

    private final LifecycleOwner parentLifecycle;
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final String name;
    /**
     * Static counter shared by every holder. It only makes the debug names unique: the context
     * class name, an underscore, then this number.
     */
    private static int count;

    public BaseLifecycleViewHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public BaseLifecycleViewHolder(@NonNull View itemView, LifecycleOwner lifecycleOwner) {
        super(itemView);
        Context context = itemView.getContext();
        if (lifecycleOwner != null) {
            parentLifecycle = lifecycleOwner;
        } else {
            if (context instanceof LifecycleOwner) {
                parentLifecycle = ((LifecycleOwner) context);
            } else {
                parentLifecycle = null;
            }
        }
        this.name = (context != null ? context.getClass().getSimpleName() : "Default") + "_" + (count++);

        // Moves to CREATED before the view is attached, so observers can be added to a freshly
        // created holder.
        this.mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        itemView.addOnAttachStateChangeListener(this);
    }

    private Lifecycle.State getParentState() {
        // With no parent, STARTED is assumed, so such holders still start when attached or bound.
        return parentLifecycle == null ? Lifecycle.State.STARTED :
                parentLifecycle.getLifecycle().getCurrentState();
    }

    /**
     * ON_ANY delivers every parent event. The handler reads the parent's current state rather than
     * the event, and adjusts this holder to match.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onParentLifecycleEvent() {
        Lifecycle.State parentState = getParentState();
        Lifecycle.State curState = getLifecycle().getCurrentState();
        // This only logs and carries on.
        if (curState.equals(Lifecycle.State.INITIALIZED) || curState.equals(Lifecycle.State.DESTROYED)) {
            Log.w("LifecycleViewHolder",
                    "#onParentLifecycleEvent state error!");
        }
        switch (parentState) {
            case INITIALIZED: {
            }
            break;
            case CREATED: {
                if (!curState.equals(Lifecycle.State.CREATED)) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                }
            }
            break;
            case STARTED:
            // RESUMED is capped to STARTED. A holder that is already STARTED gets no event.
            case RESUMED: {
                if (!curState.equals(Lifecycle.State.STARTED)) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }
            break;
            case DESTROYED: {
                // A destroyed parent removes this observer and destroys the holder.
                unRegisterLifecycle();
            }
            break;
        }
        Lifecycle.State afterState = getLifecycle().getCurrentState();
        Log.i("LifecycleViewHolder",
                "#onParentLifecycleEvent: parentState= " + parentState + ",name='" + name + "[ " + curState + " -> " + afterState + " ]");
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        registerLifecycle();
        Log.i("LifecycleViewHolder",
                "#onViewAttachedToWindow:name='" + name + "'state='" + getLifecycle().getCurrentState() + "'");
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // Detaching normally drops to CREATED. It only destroys the holder when the parent is
        // already DESTROYED.
        if (getParentState().equals(Lifecycle.State.DESTROYED)) {
            unRegisterLifecycle();
        } else {
            if (getLifecycle().getCurrentState() != Lifecycle.State.CREATED) {
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
        }
        Log.d("LifecycleViewHolder",
                "#onViewDetachedFromWindow:name='" + name + "'state='" + getLifecycle().getCurrentState() + "'");
    }

    public final String getName() {
        return name;
    }

    /**
     * Tags live on itemView, so they stay with the view across rebinds.
     */
    public Object getTag(int key) {
        return itemView.getTag(key);
    }

    public void setTag(int key, Object tag) {
        itemView.setTag(key, tag);
    }

    @NonNull
    @Override
    public String toString() {
        return "LifecycleViewHolder{" +
                "name='" + name + "'" +
                "state='" + getLifecycle().getCurrentState() + "'" +
                '}';
    }

    /**
     * Called from both binding and attach, so it can run twice in a row. Adding an already
     * registered observer to a LifecycleRegistry has no effect.
     */
    public void registerLifecycle() {
        Lifecycle.State parentLifecycleState = getParentState();
        if (parentLifecycleState.equals(Lifecycle.State.DESTROYED)) {
            unRegisterLifecycle();
            return;
        } else {
            if (parentLifecycleState.isAtLeast(Lifecycle.State.STARTED)) {
                if (getLifecycle().getCurrentState() != Lifecycle.State.STARTED) {
                    mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            } else {
                // Below STARTED, ON_CREATE moves a STARTED holder back down to CREATED.
                mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }
        }
        if (parentLifecycle != null) {
            parentLifecycle.getLifecycle().addObserver(this);
        }
        Log.d("LifecycleViewHolder",
                "#RegisterLifecycle:name='" + name + "'state='" + getLifecycle().getCurrentState() + "'");
    }

    /**
     * Removes the observer before ON_DESTROY, so parent events can't move the holder again
     * afterwards.
     */
    public void unRegisterLifecycle() {
        if (parentLifecycle != null) {
            parentLifecycle.getLifecycle().removeObserver(this);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        Log.d("LifecycleViewHolder",
                "#unRegisterLifecycle:name='" + name + "'state='" + getLifecycle().getCurrentState() + "'");
    }

}
