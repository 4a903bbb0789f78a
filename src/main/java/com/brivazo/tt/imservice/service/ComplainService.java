/*
 * Handles complaint traffic with a remote server on the IntentService worker thread. Each intent
 * carries an integer command and one parameter, and onHandleIntent dispatches it to submit a
 * complaint, acknowledge one, or fetch complaints changed after a given time. Each handler builds
 * its own OkHttpClient from SslHelper's socket factory and hostname verifier, then runs a
 * synchronous request whose body comes from an okhttp3.r.a object. Fetched complaints become
 * ComplainEntity rows, stored in one batch through DatabaseManager, and an OtherEvent is then
 * posted. Submissions report their outcome as a TopicEvent or GroupEvent on the default EventBus,
 * and every handler catches its own exceptions and logs them.
 */
package com.brivazo.tt.imservice.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.brivazo.tt.DB.DatabaseManager;
import com.brivazo.tt.DB.entity.ComplainEntity;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.OtherEvent;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.utils.IdDecoder;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.SslHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComplainService extends IntentService {

  /**
   * Command codes read from the command extra; commandNone is the default when the extra is
   * missing, so such an intent matches no branch and is ignored.
   */
  public static final int commandComplain = 0;
  public static final int commandAck = 1;
  public static final int commandFetch = 2;
  public static final int commandNone = 255;

  /**
   * Service types of a complaint; postComplainEvent posts only for typeGroup and typeTopic, so
   * typeNone or any other value produces no event.
   */
  public static final int typeNone = 0;
  public static final int typeGroup = 1;
  public static final int typeTopic = 2;

  /**
   * Complaint status codes as sent by the server; statusUnknown is not matched in fetchComplains,
   * so no entity gets it from there.
   */
  public static final int statusPending = 0;
  public static final int statusAccepted = 1;
  public static final int statusProcessing = 2;
  public static final int statusResolved = 3;
  public static final int statusRejected = 4;
  public static final int statusClosed = 5;
  public static final int statusUnknown = 6;

  private Logger logger = Logger.getLogger(getClass());

  /**
   * Public no-argument constructor the platform uses to create the service; the string names the
   * IntentService worker thread.
   */
  public ComplainService() {
    super("ComplainService");
  }

  public ComplainService(String name) {
    super(name);
  }

  /**
   * Runs on the single worker thread, one intent at a time, so the three handlers never overlap.
   * The same params key holds a different type per command: a ComplainInfo parcel, a complaint id
   * defaulting to -1, or the latest update time defaulting to 0. A null intent does nothing.
   */
  @Override protected void onHandleIntent(@Nullable Intent intent) {
    if (intent != null) {
      int command = intent.getIntExtra("com.melvabex.quanemex.complain.intent.command", commandNone);
      if (command == commandComplain) {
        ComplainInfo complainInfo = intent.getParcelableExtra("com.melvabex.quanemex.complain.intent.params");
        submitComplain(complainInfo);
      } else if (command == commandAck) {
        int complainId = intent.getIntExtra("com.melvabex.quanemex.complain.intent.params", -1);
        ackComplain(complainId);
      } else if (command == commandFetch) {
        int latestUpdateTime = intent.getIntExtra("com.melvabex.quanemex.complain.intent.params", 0);
        fetchComplains(latestUpdateTime);
      }
    }
  }

  /**
   * Asks the server for complaints newer than latestUpdateTime and mirrors them locally. When
   * response.d() is true, the JSON must hold latestUpdateTime and a complains array; a missing key
   * throws into the outer catch, so no event is posted. Errors inside the loop or the store go to
   * the inner catch instead, so the event is still posted even when nothing was stored.
   */
  private void fetchComplains(int latestUpdateTime) {
    logger.verbose("getComplain#latestTime:%s", latestUpdateTime);
    try {
      OkHttpClient httpClient =
          new OkHttpClient().newBuilder().a(SslHelper.getSocketFactory())
                                 .a(SslHelper.getHostnameVerifier())
                                 .build();
      okhttp3.r.a formBody = new okhttp3.r.a();
      // Form values are strings, so the int is turned into one by concatenation, e.g. 1500 becomes
      // "1500".
      formBody.a("latestUpdateTime", "" + latestUpdateTime);

      Request request = new Request.Builder()
                           .url("https://user.service.example/complain/getComplain")
                           .a(formBody.a())
                           .build();

      Response response = httpClient.newCall(request).execute();
      if (response.d()) {
        String body = response.body().string();
        JSONObject data = new JSONObject(body);
        // The server's newest update time, later handed to listeners through setTotalCount on the
        // event.
        int updateTime = data.getInt("latestUpdateTime");
        JSONArray complains = data.getJSONArray("complains");
        try {
          List<ComplainEntity> complainList = new ArrayList<>();
          logger.info("getComplain#size:%s", complains.length());
          for (int i = 0, count = complains.length(); i < count; i++) {
            // An entry that is not a JSON object fails the cast and, like a missing field, aborts
            // the whole batch through the inner catch, so entries parsed before it are not stored
            // either.
            JSONObject complain = (JSONObject)complains.opt(i);
            ComplainEntity complainEntity = new ComplainEntity();
            complainEntity.setId(complain.getInt("id"));
            complainEntity.setServiceType(complain.getInt("serviceType"));
            complainEntity.setServiceId(complain.getInt("serviceId"));
            complainEntity.setUserId(complain.getInt("userId"));
            complainEntity.setType(complain.getInt("type"));
            complainEntity.setDesc(IdDecoder.decode(complain.getString("desc")));

            // Only the known states are taken over; any other value leaves the status unset.
            int status = complain.getInt("status");
            if (status == statusPending) {
              complainEntity.setStatus(statusPending);
            } else if (status == statusAccepted) {
              complainEntity.setStatus(statusAccepted);
            } else if (status == statusProcessing) {
              complainEntity.setStatus(statusProcessing);
            } else if (status == statusResolved) {
              complainEntity.setStatus(statusResolved);
            } else if (status == statusRejected) {
              complainEntity.setStatus(statusRejected);
            } else if (status == statusClosed) {
              complainEntity.setStatus(statusClosed);
            }
            complainEntity.setCreated(complain.getInt("created"));
            complainEntity.setUpdated(complain.getInt("updated"));
            // Remark is not read from the server, so each fetched row is saved with an empty
            // remark.
            complainEntity.setRemark("");

            complainList.add(complainEntity);
          }
          // An empty array skips the database call but still reaches the event below.
          if (complainList.size() > 0) {
            DatabaseManager.getInstance().batchInsertOrUpdateComplain(complainList);
          }
        } catch (Exception ex) {
          logger.error("getComplain#batchInsertOrUpdateComplain#ex:%s", ex);
        }
        // Reached after the inner try whether or not the batch was stored.
        OtherEvent dataEvent = new OtherEvent(OtherEvent.Event.GET_COMPLAIN_LIST);
        dataEvent.setTotalCount(updateTime);
        EventBus.getDefault().post(dataEvent);
      } else {
        // When response.d() is false the response is closed and no event is posted, so listeners
        // hear nothing.
        response.close();
      }
    } catch (Exception ex) {
      logger.error("getComplain#ex:%s", ex);
    }
  }

  /**
   * Reports complaint id to the server as processed. The outcome is only logged, with no event or
   * local change, and a nonzero resultcode goes unlogged. An id of -1, from an intent missing the
   * params extra, is still sent.
   */
  private void ackComplain(int id) {
    logger.verbose("ackComplain#id:%s", id);
    try {
      OkHttpClient httpClient =
          new OkHttpClient().newBuilder().a(SslHelper.getSocketFactory())
                                 .a(SslHelper.getHostnameVerifier())
                                 .build();
      okhttp3.r.a formBody = new okhttp3.r.a();
      formBody.a("complainId", "" + id);

      Request ack = new Request.Builder()
                       .url("https://user.service.example/complain/processComplain")
                       .a(formBody.a())
                       .build();

      Response response = httpClient.newCall(ack).execute();
      if (response.d()) {
        String body = response.body().string();
        JSONObject data = new JSONObject(body);
        JSONObject result = data.getJSONObject("result");
        int resultCode = result.getInt("resultcode");
        if (resultCode == 0) {
          logger.info("ackComplain#success!");
        }
      } else {
        response.close();
      }
    } catch (Exception ex) {
      logger.error("ackComplain#ex:%s", ex);
    }
  }

  /**
   * Sends a new complaint. For non-null info, each path ends in a postComplainEvent call: success
   * only when response.d() is true and the result object's resultcode is 0, failure for any other
   * code, a false response.d() or any exception. A null complainInfo does nothing.
   */
  private void submitComplain(ComplainInfo complainInfo) {
    logger.verbose("complain#complainInfo:%s", complainInfo);
    if (complainInfo != null) {
      try {
        OkHttpClient httpClient =
            new OkHttpClient().newBuilder().a(SslHelper.getSocketFactory())
                                   .a(SslHelper.getHostnameVerifier())
                                   .build();
        okhttp3.r.a formBody = new okhttp3.r.a();
        formBody.a("serviceType", complainInfo.getServiceType() + "");
        formBody.a("serviceId", complainInfo.getServiceId() + "");
        formBody.a("userId", complainInfo.getUserId() + "");
        formBody.a("type", complainInfo.getType() + "");
        // A null desc is sent as the text "null" because of the concatenation.
        formBody.a("desc", complainInfo.getDesc() + "");

        Request request = new Request.Builder()
                             .url("https://user.service.example/complain/setComplain")
                             .a(formBody.a())
                             .build();

        Response response = httpClient.newCall(request).execute();
        if (response.d()) {
          String body = response.body().string();
          JSONObject data = new JSONObject(body);
          JSONObject result = data.getJSONObject("result");
          int resultCode = result.getInt("resultcode");
          if (resultCode == 0) {
            postComplainEvent(complainInfo, true);
            return;
          }
        } else {
          response.close();
        }
        postComplainEvent(complainInfo, false);
      } catch (Exception ex) {
        logger.error("complain#ex:%s", ex);
        postComplainEvent(complainInfo, false);
      }
    }
  }

  /**
   * Routes the result to topic listeners, wrapped in a TopicSnapshot of the service id, or to
   * group listeners with the bare id; e.g. serviceType 2 with success true posts
   * TopicEvent.Event.COMPLAIN_SUCCESS.
   */
  private void postComplainEvent(ComplainInfo complainInfo, boolean success) {
    logger.verbose("postComplainEvent#complainInfo:%s, isSuccess:%s", complainInfo, success);
    if (complainInfo != null) {
      if (complainInfo.getServiceType() == typeTopic) {
        EventBus.getDefault().post(new TopicEvent(
            success ? TopicEvent.Event.COMPLAIN_SUCCESS : TopicEvent.Event.COMPLAIN_FAILED,
            new TopicEvent.TopicSnapshot(complainInfo.getServiceId())));
      } else if (complainInfo.getServiceType() == typeGroup) {
        EventBus.getDefault().post(new GroupEvent(
            success ? GroupEvent.Event.COMPLAIN_SUCCESS : GroupEvent.Event.COMPLAIN_FAILED,
            complainInfo.getServiceId()));
      }
    }
  }

  /**
   * Parcelable carrier for a complaint request, passed in the intent params extra. The Parcel
   * constructor and writeToParcel use the same order, four ints then the string; changing one side
   * without the other corrupts the rebuilt values.
   */
  public static class ComplainInfo implements Parcelable {
    private int serviceType;
    private int serviceId;
    private int userId;
    private int type;
    private String desc;

    /**
     * Parameter names differ from the fields: type is the service type, entityId the service id,
     * uId the user id, complainType the complaint type.
     */
    public ComplainInfo(int type, int entityId, int uId, int complainType, String content) {
      this.serviceType = type;
      this.serviceId = entityId;
      this.userId = uId;
      this.type = complainType;
      this.desc = content;
    }

    protected ComplainInfo(Parcel in) {
      serviceType = in.readInt();
      serviceId = in.readInt();
      userId = in.readInt();
      type = in.readInt();
      desc = in.readString();
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(serviceType);
      dest.writeInt(serviceId);
      dest.writeInt(userId);
      dest.writeInt(type);
      dest.writeString(desc);
    }

    public int getServiceType() {
      return serviceType;
    }

    public int getServiceId() {
      return serviceId;
    }

    public int getUserId() {
      return userId;
    }

    public int getType() {
      return type;
    }

    public String getDesc() {
      return desc;
    }

    @Override public String toString() {
      return "ComplainInfo{" +
          "serviceType=" + serviceType +
          ", serviceId=" + serviceId +
          ", userId=" + userId +
          ", type=" + type +
          ", desc='" + desc + '\'' +
          '}';
    }

    /**
     * Used by getParcelableExtra to rebuild instances through the protected Parcel constructor.
     */
    public static final Creator<ComplainInfo> CREATOR = new Creator<ComplainInfo>() {
      @Override public ComplainInfo createFromParcel(Parcel in) {
        return new ComplainInfo(in);
      }

      @Override public ComplainInfo[] newArray(int size) {
        return new ComplainInfo[size];
      }
    };
  }
}
