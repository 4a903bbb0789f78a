/*
 * Drives a remote vehicle from an on-screen joystick using ids passed in the launching intent.
 * Each joystick move gives an angle, which becomes one of eight direction actions. The action is
 * wrapped in a JSON message and sent as custom data to the single-type session of the hardware
 * user. The percent value is only logged.
 */
package com.melvabex.quanemex.activity.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.RockerView;

public class RemoteControlActivity extends BaseActivity {

    private String hardwareId;
    private int hardwareUserId;

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        hardwareId = getIntent().getStringExtra("hardware_id");
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        // An empty hardware id, or a user id left at the -1 default, returns true instead of
        // calling the base method.
        if (TextUtils.isEmpty(hardwareId) || hardwareUserId == -1) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(R.string.tv_remote_control_vehicles);
        LayoutInflater.from(this)
                .inflate(R.layout.activity_remote_control, getBaseView());
        RockerView rockerView = findViewById(R.id.rocker_view);
        rockerView.setRockerViewChangeListener((angle, percent) -> {
            int direction = getDirection(angle);
            String action = getDirectionAction(direction);
            log("onRockerChange#angle=" + angle
                    + ",percent=" + percent
                    + ",direction=" + direction
                    + ",action=" + action);
            sendDirection(action);
        });
    }

    // Maps the angle to one of eight 45 degree sectors; 8 is the sector around 0 degrees.
    private int getDirection(double angle) {
        if ((angle >= 22.5) && (angle < 337.5)) {
            // Integer cast truncates, e.g. 100 gives 122.5/45 = 2.72, so sector 2; 330 gives
            // 352.5/45 = 7.83, so sector 7.
            return (int) ((angle + 22.5) / 45);
        } else {
            return 8;
        }
    }

    /**
     * Sector numbers run counterclockwise from 1 at 45 degrees; 8 and any value outside 1 to 7
     * fall through to right.
     */
    private String getDirectionAction(int direction) {
        if (direction == 1) {
            return "right_forward";
        } else if (direction == 2) {
            return "forward";
        } else if (direction == 3) {
            return "left_forward";
        } else if (direction == 4) {
            return "left";
        } else if (direction == 5) {
            return "left_backward";
        } else if (direction == 6) {
            return "backward";
        } else if (direction == 7) {
            return "right_backward";
        }
        return "right";
    }

    private void sendDirection(@NonNull String action) {
        // Builds {"type":"remote_control_vehicles","content":{"action":...}} and sends its string
        // form.
        JsonObject customObj = new JsonObject();
        customObj.addProperty("action", action);

        JsonObject data = new JsonObject();
        data.addProperty("type", "remote_control_vehicles");
        data.add("content", customObj);
        // The session key is built from the hardware user id, not from the hardware id.
        session().sendCustomData(SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE),
                data.toString());
    }

}
