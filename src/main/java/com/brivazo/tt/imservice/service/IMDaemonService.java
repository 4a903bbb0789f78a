/*
 * Keeps IMService running from a separate service. On each start it schedules a check every five
 * seconds and, when no binder is held, starts and binds IMService. Callers reach it through
 * DaemonBinder, whose calls are posted to the Handler, so the heartbeat flag, exiting flag and
 * media player are handled on the Handler's thread. A heartbeat sets the flag, and each check
 * clears it and restarts IMService if none came during the past interval. An exit request drops
 * pending work, unbinds, releases the player and stops the service, and onDestroy then ends the
 * process.
 */
package com.brivazo.tt.imservice.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.aidl.DaemonAidl;
import com.brivazo.tt.utils.Logger;

public class IMDaemonService extends Service {
  private Logger logger = Logger.getLogger(getClass());

  private final long checkIntervalMs = 5000L;
  private DaemonBinder mDaemonBinder;

  /**
   * Set by markAlive and cleared by each check, so it records whether a heartbeat arrived during
   * the last interval.
   */
  private boolean heartbeatReceived = false;
  /**
   * Once true, startServiceRunnable stops this service instead of restarting IMService.
   */
  private boolean exiting = false;

  private IBinder remoteBinder = null;

  private Handler handler = new Handler();

  @Override public void onCreate() {
    logger.verbose("onCreate#");
    super.onCreate();
  }

  @Nullable @Override public IBinder onBind(Intent intent) {
    logger.verbose("onBind#!");
    // One binder, created on the first bind, is returned for every later bind.
    if (mDaemonBinder == null) {
      mDaemonBinder = new DaemonBinder();
    }
    return mDaemonBinder;
  }

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    logger.verbose("onStartCommand#!");
    // Removing before posting keeps a single check loop when the service is started repeatedly;
    // START_STICKY asks the system to recreate the service after it is killed.
    handler.removeCallbacks(checkRunnable);
    handler.postDelayed(checkRunnable, checkIntervalMs);
    if (remoteBinder == null) {
      handler.post(startServiceRunnable);
    }
    return START_STICKY;
  }

  @Override public void onTrimMemory(int level) {
    logger.error("onTrimMemory#level: %d", level);
    // Any trim level, not only a low one, triggers a restart attempt of IMService.
    handler.post(startServiceRunnable);
  }

  @Override public void onDestroy() {
    logger.error("onDestroy#");
    super.onDestroy();
    // Ends the whole process after the service is destroyed, including anything else running in
    // it.
    System.exit(0);
  }

  // Restarts the IM service when no heartbeat arrived since the previous check.
  private Runnable checkRunnable = new Runnable() {
    @Override public void run() {
      if (!heartbeatReceived) {
        logger.verbose("checkImServiceAction#start im service!");
        handler.post(startServiceRunnable);
      }
      // The flag is cleared after being read and the runnable reposts itself, so checks repeat
      // every checkIntervalMs until ExitTask empties the handler.
      heartbeatReceived = false;
      handler.postDelayed(checkRunnable, checkIntervalMs);
    }
  };

  private Runnable startServiceRunnable = new Runnable() {
    @Override public void run() {
      if (!exiting) {
        // Starting before binding keeps IMService running on its own after an unbind;
        // BIND_IMPORTANT raises its priority while bound.
        startService(new Intent(IMDaemonService.this, IMService.class));
        bindService(new Intent(IMDaemonService.this, IMService.class), serviceConnection,
            Context.BIND_IMPORTANT);
      } else {
        stopSelf();
      }
    }
  };

  private MediaPlayer mediaPlayer = null;

  private Runnable startMediaRunnable = new Runnable() {

    @Override public void run() {
      logger.info("startMedia#");
      // The player is created once from the turbo raw resource and set to loop; later calls resume
      // the existing one.
      if (mediaPlayer == null) {
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.turbo);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
          @Override public void onPrepared(MediaPlayer player) {
            mediaPlayer.start();
            mediaPlayer.setLooping(true);
          }
        });
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
      } else {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
      }
    }
  };

  private Runnable pauseMediaRunnable = new Runnable() {
    @Override public void run() {
      logger.info("pauseMedia#");
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
      }
    }
  };

  private Runnable markAliveRunnable = new Runnable() {
    @Override public void run() {
      heartbeatReceived = true;
    }
  };

  private ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName name, IBinder binder) {
      logger.info("onServiceConnected#");
      remoteBinder = binder;
    }

    @Override public void onServiceDisconnected(ComponentName name) {
      logger.info("onServiceDisconnected#");
      // A lost connection clears the binder and asks for an immediate restart, without waiting for
      // the next check.
      remoteBinder = null;
      handler.post(startServiceRunnable);
    }
  };

  /**
   * Remote calls arrive on binder threads, so each method only posts work to the handler instead
   * of touching the service's state itself.
   */
  private class DaemonBinder extends DaemonAidl.Stub {

    @Override public void markAlive() throws RemoteException {
      handler.post(markAliveRunnable);
    }

    @Override public void setExit(boolean exit) throws RemoteException {
      handler.post(new ExitTask(exit));
    }

    @Override public void startMedia() throws RemoteException {
      handler.post(startMediaRunnable);
    }

    @Override public void pauseMedia() throws RemoteException {
      handler.post(pauseMediaRunnable);
    }

    @Override
    public void sendParams(int i, long l, boolean atBoolean, float v, double v1, String s) throws RemoteException {

    }
  }

  private class ExitTask implements Runnable {
    boolean exit;

    public ExitTask(boolean exit) {
      this.exit = exit;
    }

    /**
     * setExit(false) only clears the flag; setExit(true) also drops every pending runnable,
     * including the check loop, before unbinding and stopping.
     */
    @Override public void run() {
      logger.verbose("setExit#exit: %s", exit);
      exiting = exit;
      if (exiting) {
        handler.removeCallbacksAndMessages(null);
        unbindService(serviceConnection);
        releasePlayer();
        stopSelf();
      }
    }
  }

  /**
   * Stops, resets and releases the player, then nulls the field so a later startMedia creates a
   * new one; any exception is only logged.
   */
  private void releasePlayer() {
    try {
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
      }
    } catch (Exception ex) {
      logger.error("releasePlayer#ex:%s", ex);
    }
  }
}
