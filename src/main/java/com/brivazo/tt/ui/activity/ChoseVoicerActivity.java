/*
 * Lists the available synthesis voices once the IM service connects, plays a fixed sample sentence
 * in whichever voice is tapped, and saves the selected voice name to the global configuration when
 * the activity stops. onCreate only shows the root view and starts the service connection. The
 * connection callback then builds the list and the synthesizer, so row taps and the save in onStop
 * depend on that callback having run. onDestroy disconnects from the service and releases the
 * synthesizer.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.VoicerListAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class ChoseVoicerActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	private Logger logger = Logger.getLogger(ChoseVoicerActivity.class);
	private ListView listView;
	private IMService imService;
	private IMServiceListener imServiceCallback = new IMServiceListener() {

		@Override
		public void onServiceDisconnected() {

		}

		@Override
		public void onIMServiceConnected() {
			logger.debug("onServiceConnected");
			// imService is set only here, and the list and synthesizer are built only when it is
			// non-null, so onItemClick can assume a synthesizer exists.
			imService = imServiceCallback.getIMService();
			if (imService != null) {
				registerEventBus(ChoseVoicerActivity.this);
				initListView();
				initSynthesizer();
			}
		}
	};
	private SpeechSynthesizer synthesizer;
	/**
	 * Holds the row tapped most recently and is read in onStop.
	 */
	private int selectedIndex = 0;
	private VoicerListAdapter adapter;
	private String speechText = "星语，连接一切可能";
	/**
	 * Every callback is empty, so playback progress, completion and errors are ignored.
	 */
	private SynthesizerListener synthesizerListener = new SynthesizerListener() {
		@Override
		public void onSpeakBegin() {

		}

		@Override
		public void onBufferProgress(int i, int i1, int i2, String s) {
		}

		@Override
		public void onSpeakPaused() {
		}

		@Override
		public void onSpeakResumed() {
		}

		@Override
		public void onSpeakProgress(int i, int i1, int i2) {
		}

		@Override
		public void onCompleted(SpeechError speechError) {
		}

		@Override
		public void onEvent(int i, int i1, int i2, Bundle bundle) {
		}
	};

	private void initSynthesizer() {
		// createSynthesizer is passed no init listener, so nothing waits for the engine to finish
		// starting before a tap can speak.
		synthesizer = SpeechSynthesizer.createSynthesizer(this, null);
		// Speed 50 and volume 80 last only until the first tap, which sets its own values.
		synthesizer.setParameter("speed", "50");
		synthesizer.setParameter("volume", "80");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		setTitleText(R.string.tv_chose_voicer);
		imServiceCallback.connect(this);
	}

	private void initListView() {
		// Inflating with the root view as parent attaches the list layout to it, so the list
		// appears only after the service connects.
		ViewGroup parent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_chose_voicer, getRootView());
		listView = (ListView) parent.findViewById(R.id.list_chose_voicer);
		adapter = new VoicerListAdapter(this, imService);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedIndex = position;
		adapter.setSelectedPosition(position);
		String voicerName = adapter.getVoicerName(position);
		// Each tap sets speed 45, volume 100 and the voice of the tapped row before speaking, so
		// each sample plays in that row's voice.
		synthesizer.setParameter("speed", "45");
		synthesizer.setParameter("volume", "100");
		synthesizer.setParameter("voice_name", voicerName);
		synthesizer.startSpeaking(speechText, synthesizerListener);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Once the service has connected, this runs on every stop, so the voicer at selectedIndex
		// is saved and HAS_CHOSE_VOICER is posted even if nothing was tapped; the default index 0
		// then saves the first entry.
		if (adapter == null || imService == null) {
			return;
		}
		if (selectedIndex < 0) {
			selectedIndex = 0;
		}
		String voicerName = adapter.getVoicerName(selectedIndex);
		imService.getConfigSp().setConfig("Global", ConfigurationSp.CfgDimension.CHOSE_VOICER, voicerName);
		logger.info("onStop#has chose voicer is %s", voicerName);
		postEvent(BurstEvent.HAS_CHOSE_VOICER);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		imServiceCallback.disconnect(this);
		unregisterEventBus(this);
		// The synthesizer is null if the service never connected, and speech is stopped before the
		// engine is destroyed.
		if (synthesizer != null) {
			synthesizer.stopSpeaking();
			synthesizer.destroy();
		}
	}
}
