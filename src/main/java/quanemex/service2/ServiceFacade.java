/*
 * Gives feature code one access point to a running VIMService. Most getters return a sub-service
 * that the service owns. User id, databases and the path provider come from the DatabaseManager
 * singleton instead, location comes from the VIMManager singleton, and time comes from ServerTime.
 * It also adds a few helpers: a one-shot LiveData adapter, copying of result codes into VIMResult,
 * an audio permission check and report, and key events sent and observed on one event-bus topic.
 * The service is fixed at construction, and the class holds no other state.
 */
package quanemex.service2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.memory.MemoryDatabase;
import com.melvabex.data.api.db.system.SystemDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.system.PermissionMissingNotification;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.sdk.manager.key.KeyEventMessage;

import quanemex.ble.BtRfService;
import quanemex.device.BtHeadsetAudioManager;
import quanemex.btrf.BtGroupApi;
import quanemex.burst.BurstApi;
import quanemex.business.OrderBusinessService;
import quanemex.voice.MediaApi;
import quanemex.database.DatabaseManager;
import quanemex.storage.OperationResult;
import quanemex.storage.PathProvider;
import quanemex.group.GroupManager;
import quanemex.storage2.SettingsStore;
import quanemex.session.KeyEventListener;
import quanemex.socket.SocketService;
import quanemex.device.SystemEventApi;
import quanemex.login.ILoginController;
import quanemex.media2.MediaService;
import quanemex.user.FriendApi;
import quanemex.lu.ServerTime;
import quanemex.executor.AppExecutors;
import quanemex.corp.EnterpriseManager;
import quanemex.session4.MessageRepository;
import quanemex.bluetooth.SessionApi;
import quanemex.bt.headset.HeartbeatManager;
import quanemex.auth.AuthApi;

public class ServiceFacade {

    /**
     * Set once in the constructor; every service-backed getter reads through it.
     */
    public final VIMService service;

    public ServiceFacade(VIMService vimService) {
        this.service = vimService;
    }

    public final VIMService getService() {
        return service;
    }

    /**
     * Uses the application context, so resource lookups here do not depend on any activity.
     */
    public Context getContext() {
        return service.getApplicationContext();
    }

    /**
     * Online here means the service reports a logged-in session.
     */
    public boolean isOnline() {
        return getService().isLoggedIn();
    }

    public final boolean isStandardSdk() {
        return getService().isStandardSdk();
    }

    /**
     * Returns ServerTime's value rather than reading the device clock directly.
     */
    public final long getTimestamp() {
        return ServerTime.getServerTime();
    }

    /**
     * These lifecycle hooks are empty and not final, so a subclass can override them; on this
     * class they do nothing.
     */
    public void onCreate() {

    }

    public void onStart2() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onNewIntent(Intent intent) {

    }

    /**
     * Read from the DatabaseManager singleton, not from the wrapped service.
     */
    public final int getUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public final String getString(int resId) {
        return getContext().getString(resId);
    }

    /**
     * Context.getString with extra arguments treats defaultText as a format argument, so it fills
     * placeholders such as %1$s in the resource.
     */
    public final String getStringWithDefault(int resId, String defaultText) {
        return getContext().getString(resId, defaultText);
    }

    public final EnterpriseManager getEnterpriseManager() {
        return service.getEnterpriseManager();
    }

    public final BtGroupApi getBtGroupApi() {
        return service.getBtGroupApi();
    }

    public final SocketService getSocketService() {
        return service.getSocketService();
    }

    public final MediaService getMediaService() {
        return service.getMediaService();
    }

    public final MessageRepository getMessageRepository() {
        return service.getMessageRepository();
    }

    public final OrderBusinessService getOrderBusinessService() {
        return service.getOrderBusinessService();
    }

    public final SessionApi getSessionApi() {
        return service.getSessionApi();
    }

    public final FriendApi getFriendApi() {
        return service.getFriendApi();
    }

    public final BtRfService getBtRfService() {
        return service.getBtRfService();
    }

    public final BurstApi getBurstApi() {
        return service.getBurstApi();
    }

    public final MediaApi getMediaApi() {
        return service.getMediaApi();
    }

    public final BtHeadsetAudioManager getBtHeadsetAudioManager() {
        return service.getBtHeadsetAudioManager();
    }

    public final IAccount getAccount() {
        return service.getAccount();
    }

    public final GroupManager getGroupManager() {
        return service.getGroupManager();
    }

    /**
     * Comes from the VIMManager singleton, not from the wrapped service.
     */
    public final ILocation getLocation() {
        return VIMManager.instance().getLocation();
    }

    public final IEventBus getEventBus() {
        return service.getEventBus();
    }

    public final AuthApi getAuthApi() {
        return service.getAuthApi();
    }

    /**
     * Returns the same object as getBtHeadsetAudioManager().
     */
    public final BtHeadsetAudioManager getMultimediaService() {
        return service.getBtHeadsetAudioManager();
    }

    /**
     * Hands the task to AppExecutors and returns nothing to the caller.
     */
    public final void postToWorker(Runnable task) {
        AppExecutors.execute(task);
    }

    /**
     * Passes on only the first value the source emits. If the source emits A and then B, the
     * result receives only A. If the source never emits, the observer stays registered.
     * observeForever follows LiveData's main-thread rule.
     */
    public final <T> LiveData<T> toSingleLiveData(@NonNull LiveData<T> liveData) {
        MediatorLiveData<T> mediatorLiveData = new MediatorLiveData<>();
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // Removing the observer first stops later source changes from reaching the result.
                liveData.removeObserver(this);
                // postValue hands the value to the main thread, so observers of the result get it
                // after this call returns.
                mediatorLiveData.postValue(t);
            }
        });
        return mediatorLiveData;
    }

    /**
     * Keeps the code and reason of res, with null data.
     */
    public final <T> VIMResult<T> toEmptyResult(@NonNull VIMResult res) {
        return toResultWithData(res, null);
    }

    /**
     * Only the result code and reason are copied from res; any data res held is replaced by data.
     */
    public final <T> VIMResult<T> toResultWithData(@NonNull VIMResult res, T data) {
        return new VIMResult<>(res.getResultCode(), res.getResultReason(), data);
    }

    /**
     * Same as toEmptyResult, but reads from an OperationResult.
     */
    public final <T> VIMResult<T> toEmptyServiceResult(@NonNull OperationResult res) {
        return toServiceResultWithData(res, null);
    }

    public final <T> VIMResult<T> toServiceResultWithData(@NonNull OperationResult res, T data) {
        return new VIMResult<>(res.getResultCode(), res.getResultReason(), data);
    }

    public String getAddress() {
        return getService().getAddress();
    }

    public String getServerAddress() {
        return getService().getServerAddress();
    }

    public final SettingsStore getSettingsStore() {
        return service.getSettingsStore();
    }

    public boolean isOssBucketMedia() {
        return getService().isOssBucketMedia();
    }

    public boolean isPttKeyGrabOrderEnabled() {
        return getService().isPttKeyGrabOrderEnabled();
    }

    /**
     * The three database getters and getPathProvider all go to the DatabaseManager singleton, so
     * they follow its current user.
     */
    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final MemoryDatabase getMemoryDatabase() {
        return DatabaseManager.getInstance().getMemoryDatabase();
    }

    public final SystemDatabase getSystemDatabase() {
        return DatabaseManager.getInstance().getSystemDatabase();
    }

    /**
     * The path provider is the user storage object held by DatabaseManager.
     */
    public PathProvider getPathProvider() {
        return DatabaseManager.getInstance().getUserStorage();
    }

    public final ILoginController getLoginController() {
        return service.getLoginController();
    }

    public final String encryptPassword(String strPass) {
        return service.encryptPassword(strPass);
    }

    public final SystemEventApi getSystemEventApi() {
        return service.getSystemEventApi();
    }

    public final KeyEventListener getKeyManager() {
        return service.getKeyManager();
    }

    public final HeartbeatManager getHeartbeatManager() {
        return service.getHeartbeatManager();
    }

    /**
     * Checks the permission at call time, because the user can grant or revoke it at any moment.
     */
    public final boolean hasAudioPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only reports the missing permission through the system event API; it does not ask the user
     * for it.
     */
    public final void notifyAudioPermissionMissing() {
        getSystemEventApi().onPermissionMissing(new PermissionMissingNotification(Manifest.permission.RECORD_AUDIO));
    }

    /**
     * Uses the same topic string as sendKeyEvent. Changing either one alone would split senders
     * from observers.
     */
    public final Observable<KeyEventMessage> observeKeyEvents() {
        return getEventBus().getObservable("com.melvabex.quanemex.key.event", KeyEventMessage.class);
    }

    /**
     * Observers obtained from observeKeyEvents receive this event through the event bus.
     */
    public final void sendKeyEvent(KeyEventMessage keyEvent) {
        getEventBus().sendEvent("com.melvabex.quanemex.key.event", keyEvent);
    }
}
