package quanemex.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseDialogFragment;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.widget.NavigationDialog;
import com.melvabex.quanemex.widget.SimpleDialog;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;

import java.io.Serializable;

public class LocationDialogFragment extends BaseDialogFragment {

    public final Logger logger = Logger.getLogger(this.getClass());
    public VoisMapView mapView;
    public VoisLocation location;
    public TextView titleView;
    public TextView channelView;
    public TextView latLngView;
    public TextView accuracyAltitudeView;
    public TextView distanceView;
    public TextView timeView;
    public TextView changeChannelView;
    public TextView navigationView;
    public View preMarkerView;
    public LocationMarker mapMarker;
    public boolean mapLoaded = false;
    public Builder builder;

    public final VoisMapView.OnMapLoadedListener mapLoadedListener = () -> {
        mapLoaded = true;
        if(isServiceReady()) {
            initData();
        }
    };
    public final VoisMapView.OnMyLocationListener myLocationListener = location -> {
        this.location = location;
        updateDistanceText();
    };

    /**
     * Used by the fragment manager when it recreates the dialog; the builder comes back from the
     * arguments, and with no location it closes.
     */
    public LocationDialogFragment() {
        this(null);
    }

    public LocationDialogFragment(Builder builder) {
        this.builder = builder;
        Bundle args = new Bundle();
        args.putSerializable("builder", builder);
        setArguments(args);
    }

    private void focusMarker(View view) {
        mapView.setSelectedMarker(mapMarker);
    }

    private void showSosDialog(View view) {
        long time = Builder.getTime(builder);
        RfConfig rfConfig = Builder.getRfConfig(builder);
        String channelFrequency = RfHelper.getChannelFrequency(rfConfig.getChannelIndex());
        rfConfig.setChannelFrq(channelFrequency);
        SimpleDialog dialog = new SimpleDialog.Builder()
                .setTitle(getString(R.string.contact_sos_user))
                .setMessage(getString(R.string.contact_sos_user_hint, channelFrequency))
                .setOnPositiveEvent((fm) ->changeChannel(time, rfConfig, fm)).build();
        dialog.showNow(requireFragmentManager(), "dialog_contact_sos_user");
    }

    private void onBackClicked(View view) {
        dismiss();
    }

    public final String getAccuracyAltitudeText() {
        VoisLocation location = getLocation();
        StringBuilder sb = new StringBuilder();
        double alt = location.getAltitude(); float acc = location.getAccuracy();
        if(alt >= 1.0d) {
            sb.append(getString(R.string.location_altitude, (int)alt));
            sb.append(",");
        }
        sb.append(getString(R.string.location_accuracy, (int)acc));
        return sb.toString();
    }

    public final String getDistanceText() {
        if (location == null) {
            return getString(R.string.label_not_get_my_Location);
        } else {
            int meter = (int) LocationImpl.getInstance().distanceBetween(location, getLocation());
            return getString(R.string.distance_with_my_location, "" + meter);
        }
    }

    public final String getLatLngText() {
        VoisLocation location = getLocation();
        return getString(R.string.location_latitude_longitude, (float)location.getLatitude(), (float)location.getLongitude());
    }

    @NonNull
    public final VoisLocation getLocation() {
        return Builder.getLocation(builder);
    }

    public final CharSequence getUpdateTimeText() {
        long time = getLocation().getTime();
        return Html.fromHtml(String.format(getContext().getString(R.string.tv_location_updata_time),
                (time <= 0) ? DateUtil.getMDHMString() : DateUtil.getMDHMString(time)));
    }

    public final String getLocationInfoText() {
        String description = Builder.getDescription(builder);
        return TextUtils.isEmpty(description)?getString(R.string.label_location_info):description;
    }

    public final void onChannelChanged(VIMResult result) {
        if(result.isSuccess()) {
            dismiss();
        }else {
            showToast(result);
        }
    }

    public final void changeChannel(long btMac , RfConfig rfConfig, SimpleDialog.Event fm) {
        ble().clearBtRfDeviceSendingBuffer(btMac);
        ble().changeBtRfDeviceChannel(btMac,rfConfig)
                .observe(requireActivity(), this::onChannelChanged);
    }

    public final void openNavigation(View view) {
        new NavigationDialog(requireActivityContext()).setLocation(getLocation()).show();
        dismiss();
    }
    public final boolean hasSosChannel() {
        return Builder.isArgsReady(builder);
    }

    public final void updateDistanceText() {
        distanceView.setText(getDistanceText());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_location , container);
    }

    @Override
    public void initData() {
        if(mapLoaded) {
            super.initData();
            titleView.setText(getLocationInfoText());
            if(hasSosChannel()) {
                channelView.setText(getString(R.string.contact_sos_channel
                        , IMUIHelper.getBtRfChannelSimpleStr(requireActivityContext(),Builder.getRfConfig(builder))));
            }
            mapMarker = mapView.addMarker(getLocation());
            mapView.setSelectedMarker(mapMarker);
            preMarkerView.setVisibility(mapMarker == null ? View.GONE : View.VISIBLE);
            if(mapMarker != null) {
                preMarkerView.setOnClickListener(this::focusMarker);
            }
            latLngView.setText(getLatLngText());
            accuracyAltitudeView.setText(getAccuracyAltitudeText());
            updateDistanceText();
            timeView.setText(getUpdateTimeText());
            changeChannelView.setOnClickListener(this::showSosDialog);
            navigationView.setOnClickListener(this::openNavigation );
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        builder = (Builder) requireArguments().getSerializable("builder");
        if (builder == null) {
            dismissAllowingStateLoss();
            return;
        }
        boolean hasSos = hasSosChannel();
        titleView = view.findViewById(R.id.tv_title);
        channelView = view.findViewById(R.id.tv_channel);
        channelView.setVisibility(hasSos ? View.VISIBLE : View.GONE);
        latLngView = view.findViewById(R.id.tv_lat_lng);
        accuracyAltitudeView = view.findViewById(R.id.tv_accuracy_altitude);
        distanceView = view.findViewById(R.id.tv_distance);
        timeView = view.findViewById(R.id.tv_time);
        changeChannelView = view.findViewById(R.id.tv_change_channel);
        changeChannelView.setVisibility(hasSos ? View.VISIBLE : View.GONE);
        navigationView = view.findViewById(R.id.tv_map_navigation);
        mapView = view.findViewById(R.id.map_location);
        mapView.setMapCompassView(view.findViewById(R.id.iv_map_compass));
        mapView.setMyLocationView(view.findViewById(R.id.iv_my_location));
        mapView.setMapTypeView(view.findViewById(R.id.iv_map_type));
        mapView.setMapTrafficView(view.findViewById(R.id.iv_map_traffic));
        mapView.setOnMapLoadedListener(mapLoadedListener);
        mapView.setOnMyLocationChanged(myLocationListener);
        mapView.onCreate(savedInstanceState);
        preMarkerView = view.findViewById(R.id.iv_pre_marker);
        view.findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        logger.i("onDestroy");
    }

    @Override
    public void onStart() {
        super.onStart();
        try{
            Dialog dialog = getDialog();
            Window dialogWindow = (dialog == null)?null:dialog.getWindow();
            if(dialogWindow != null) {
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialogWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivityContext(), R.drawable.shape_bottom_with_corner_layout));
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if(lp != null) {
                    lp.width = (int)(ScreenTools.instance(getActivity()).getScreenWidth() * 0.9f);
                    lp.height = (int)(ScreenTools.instance(getActivity()).getScreenHeight() * 0.85f);
                    dialogWindow.setAttributes(lp);
                    logger.i("onStart#setAttributes: (%s, %s) ",lp.width,lp.height);
                }else {
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    logger.i("onStart#setLayout");
                }
            }
        }catch (Exception e) {
            logger.w("onStart#ex: %s ",e);
        }
    }

    public static class Builder implements Serializable {
        public final VoisLocation location;
        // -1 means no RF channel has been set
        public long time = -1;
        public RfConfig rfConfig = null;
        public String description;

        public Builder(@NonNull VoisLocation location) {
            this.location = location;
        }

        public Builder setChannel(long time, RfConfig rfConfig) {
            this.time = time;
            this.rfConfig = rfConfig;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public LocationDialogFragment create() {
            return new LocationDialogFragment(this);
        }

        public final boolean isReady() {
            return (time != -1L) && (rfConfig != null);
        }


        public static long getTime(Builder builder){
            return builder.time;
        }

        public static VoisLocation getLocation(Builder builder){
            return builder.location;
        }

        public static RfConfig getRfConfig(Builder builder){
            return builder.rfConfig;
        }

        public static String getDescription(Builder builder){
            return builder.description;
        }

        public static boolean isArgsReady(Builder builder)
        {
            return builder.isReady();
        }
    }
}
