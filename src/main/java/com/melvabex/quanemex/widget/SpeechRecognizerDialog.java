/*
 * Shows a floating dialog that records voice and sends each audio chunk to a speech service for
 * transcription. It passes the transcript to a second chat request, which returns an action with
 * parameters, and then carries out that action on the app's sessions or settings. Recorder and
 * service callbacks post Messages to a main-looper Handler, which chains recognition into the chat
 * request, redraws the volume view and closes the dialog once an error or action result arrives.
 * onCreate builds the views, starts watching the session list and starts recording, and dismiss
 * tears all of this down. Spoken session names are matched to known sessions by edit-distance
 * similarity, using pinyin for names that are not plain ASCII letters.
 */
package com.melvabex.quanemex.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.IAiRecord;
import com.melvabex.sdk.api.media.IMedia;
import com.melvabex.sdk.api.session.ISession;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.pinyin.PinYinManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import quanemex.prefs.PrefsManager;
import quanemex.session3.SessionListLiveData;
import quanemex.speech.SpeechClient;

/**
 * A dialog instance serves one spoken command: recording starts in onCreate, and dismiss releases
 * views, observers and the recorder.
 */
public class SpeechRecognizerDialog extends Dialog {
    private final int DISPLAY_TYPE_RECOGNIZER = 1;
    private final int DISPLAY_TYPE_WAIT = 2;
    private final int DISPLAY_TYPE_ERROR = 3;
    private final int DISPLAY_TYPE_INIT = 4;
    /**
     * Picks which panel display() shows; displayRecognizing sets it before calling display().
     */
    private volatile int displayType;
    /**
     * The view tagged "container" in the inflated layout; getView inserts voiceView into it, and
     * it is null again after releaseViewRes.
     */
    private LinearLayout linearLayout = null;
    /**
     * Root view handed to setContentView; its children are detached in releaseViewRes.
     */
    private ViewGroup viewGroup;

    private VoiceView voiceView;
    Logger logger = Logger.getLogger(SpeechRecognizerDialog.class);

    private long latestElapsedRealTime = 0;
    private SpeechClient speechClient;
    /**
     * Handler message codes. For both result codes, arg1 0 means success and arg1 1 means failure,
     * with arg2 holding the error code and obj holding the error text.
     */
    private static final int MSG_UNIT_PROCESS_RESULT = 3;
    private static final int MSG_ASR_PROCESS_RESULT = 2;
    private static final int MSG_VOICE_VOLUME_CHANGED = 4;
    private RotateAnimation rotateAnimation = null;
    /**
     * Created in onCreate and filled only by sessionListObserver; the name and key lookups read
     * it.
     */
    private List<BaseSession> sessionInfoList;
    /**
     * Replaces the whole cached list on every change, so a null collection leaves it empty; the
     * log shows the old and new sizes, e.g. [3 -> 5].
     */
    private final Observer<Collection<BaseSession>> sessionListObserver = (Collection<BaseSession> sessionList) -> {
            int size = sessionInfoList.size();
            sessionInfoList.clear();
            if (sessionList != null) {
                sessionInfoList.addAll(sessionList);
            }
            int newSize = sessionInfoList.size();
            logger.d("sessionSize: [%s -> %s]", size, newSize);
    };
    private LiveData<List<BaseSession>> sessionSource;
    private LiveData<VIMResult> aiRecordSource;
    private Toast toast;
    /**
     * Ignores null and successful results; a failed recording result shows a toast built from its
     * result code and closes the dialog.
     */
    private Observer<VIMResult> aiObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            if (vimResult != null && !vimResult.isSuccess()) {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(getContext(), vimResult.getResultCode()));
                dismiss();
            }
        }
    };

    /**
     * Recorder callback that receives raw audio chunks and volume readings, possibly off the main
     * thread, and hands results to speechRecognizerHandler.
     */
    private final IAiRecord iAiRecord = new IAiRecord() {
        @Override
        public void onVoiceData(byte[] bytes, int i) {
            // Each chunk is sent as its own request; the listener turns the reply into an
            // MSG_ASR_PROCESS_RESULT message.
            speechClient.recognize(bytes, i, "pcm", "SPR", new SpeechClient.ResultListener() {
                @Override
                public void onError(int code, String msg) {
                    logger.d("onError#errorMsg = %s", msg);
                    // A failed recognition becomes a failure message (arg1 1), which the handler
                    // shows and then closes the dialog.
                    Message message = new Message();
                    message.what = MSG_ASR_PROCESS_RESULT;
                    message.arg1 = 1;
                    message.arg2 = code;
                    message.obj = msg;
                    speechRecognizerHandler.sendMessage(message);
                }

                @Override
                public void onSuccess(String jsonRet) {
                    logger.d("onComplete#jsonRet = %s", jsonRet);
                    JSONObject recognizedObject = null;
                    try {
                        recognizedObject = new JSONObject(jsonRet);
                        // Expects {"result":{"texts":...,"processId":...}}; a parse error is only
                        // printed, so no message is sent and the dialog stays open.
                        recognizedObject = recognizedObject.getJSONObject("result");
                        Message message = new Message();
                        message.what = MSG_ASR_PROCESS_RESULT;
                        message.arg1 = 0;
                        Bundle bundle = new Bundle();
                        bundle.putString("TEXT", recognizedObject.getString("texts"));
                        // processId travels with the transcript and is passed to the chat request
                        // as its second argument.
                        bundle.putString("ID",recognizedObject.getString("processId"));
                        message.setData(bundle);
                        speechRecognizerHandler.sendMessage(message);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void onVoiceVolume(int volume) {
            Message message = new Message();
            message.what = MSG_VOICE_VOLUME_CHANGED;
            // Rounds the volume to the nearest step of five. For example, 58 gives (58+2)/5 = 12,
            // the level at which the clip circle's radius equals the drawable's full width, and 12
            // gives 14/5 = 2.
            message.arg1 = (volume + 2) / 5;
            speechRecognizerHandler.sendMessage(message);
        }
    };

    // Edit distance between the two strings; ASCII letters compare case-insensitively.
    private int compare(String str,String target){
        int d[][];
        int n = str.length();
        int m = target.length();
        int i;
        int j;
        char ch1;
        char ch2;
        int temp;
        // An empty string's distance is the other string's length, e.g. "" against "abc" gives 3.
        if (n == 0){
            return m;
        }
        if (m==0){
            return n;
        }
        // d[i][j] holds the distance between the first i characters of str and the first j of
        // target; row and column zero count pure deletions or insertions.
        d = new int[n+1][m+1];
        for (i=0;i<=n;i++){
            d[i][0] = i;
        }
        for (j=0;j<=m;j++){
            d[0][j] = j;
        }
        for(i=1;i<=n;i++){
            ch1=str.charAt(i-1);
            for(j=1;j<=m;j++){
                ch2=target.charAt(j-1);
                // Characters that are equal or 32 apart cost nothing, which is how 'A' (65)
                // matches 'a' (97).
                if(ch1==ch2||ch1==ch2+32||ch1+32==ch2){
                    temp=0;
                }else{
                    temp=1;
                }
                // Takes the cheapest of a deletion, an insertion, or a substitution (free on a
                // match); "kitten" against "sitting" ends at 3.
                d[i][j]= min(d[i-1][j]+1,d[i][j-1]+1,d[i-1][j-1]+temp);
            }
        }
        return d[n][m];
    }

    private int min(int one,int two,int three){
        // Stores the smaller of the first two values in one, then compares that with three; (4, 2,
        // 3) gives 2.
        return(one=one<two?one:two)<three?one:three;
    }

    private float getSimilarityRatio(String str, String target) {
        // Scales the distance by the longer length, so identical strings give 1 and "abc" against
        // "abd" gives 1 - 1/3 ≈ 0.667; against an empty string the result is 0.
        return 1 - (float) compare(str, target) / Math.max(str.length(), target.length());
    }



    /**
     * Draws the empty microphone, then the full one clipped to a circle whose radius follows the
     * volume level, so louder input reveals more of it.
     */
    public class VoiceView extends View {

        public Drawable emptyDrawable;
        public Drawable fullDrawable;
        public Path clipPath;
        public PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(Paint.ANTI_ALIAS_FLAG, Paint.FILTER_BITMAP_FLAG);

        public VoiceView(Context context) {
            super(context);

            try {
                emptyDrawable = getContext().getResources().getDrawable(R.drawable.recognize_voice_empty);
                fullDrawable = getContext().getResources().getDrawable(R.drawable.recognize_voice_full);
                // Both drawables are centred on the origin, which is why onDraw translates to the
                // view's centre before drawing.
                emptyDrawable.setBounds(new Rect(
                        -emptyDrawable.getIntrinsicWidth() / 2,
                        -emptyDrawable.getIntrinsicHeight() / 2,
                        emptyDrawable.getIntrinsicWidth() / 2,
                        emptyDrawable.getIntrinsicHeight() / 2));
                fullDrawable.setBounds(new Rect(
                        -fullDrawable.getIntrinsicWidth() / 2,
                        -fullDrawable.getIntrinsicHeight() / 2,
                        fullDrawable.getIntrinsicWidth() / 2,
                        fullDrawable.getIntrinsicHeight() / 2));
                clipPath = new Path();
                // Level 0 makes a zero-radius clip, so only the empty drawable shows at first; a
                // failure here is logged and can leave these fields unset.
                setVolumeLevel(0);
            } catch (Exception e) {
                logger.w("VoiceView#Exception#e:%s", e);
            }
        }


        /**
         * Resizes the clip circle that reveals the full drawable.
         *
         * @param level volume level
         */
        public void setVolumeLevel(int level) {
            clipPath.reset();
            // Radius is the empty drawable's width times level over 12 in integer math; a
            // 120-pixel drawable at level 6 gets radius 60.
            clipPath.addCircle(0, 0, emptyDrawable.getIntrinsicWidth() * level / 12, Path.Direction.CCW);
        }

        @Override
        public void finalize() throws Throwable {
            emptyDrawable = null;
            fullDrawable = null;
            clipPath = null;
            drawFilter = null;
            super.finalize();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // save and restore bracket the translation and the clip so neither carries over to
            // later drawing on the canvas.
            canvas.save();
            canvas.setDrawFilter(drawFilter);
            canvas.translate(getWidth() / 2, getHeight() / 2);
            emptyDrawable.draw(canvas);
            // The clip is applied only after the empty drawable is drawn, so it limits just the
            // full drawable.
            canvas.clipPath(clipPath);
            fullDrawable.draw(canvas);
            canvas.restore();
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int sizeW = MeasureSpec.getSize(widthMeasureSpec);
            int sizeH = MeasureSpec.getSize(heightMeasureSpec);
            final Drawable background = getBackground();
            // A background's minimum size replaces the size from the measure spec; resolveSize
            // then fits that into the spec's limits.
            if (background != null) {
                sizeW = background.getMinimumWidth();
                sizeH = background.getMinimumHeight();
            }
            final int w = resolveSize(sizeW, widthMeasureSpec);
            final int h = resolveSize(sizeH, heightMeasureSpec);
            setMeasuredDimension(w, h);
        }

    }

    /**
     * Null or empty messages show nothing.
     */
    private void displayError(String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            showToastShort(errMsg);
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler speechRecognizerHandler = new Handler(Looper.getMainLooper()) {
        public static final String TAG = "SpeechRecognizerHandler";

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ASR_PROCESS_RESULT: {
                    // A successful transcript starts the chat request, whose result returns to
                    // this handler as MSG_UNIT_PROCESS_RESULT.
                    if (msg.arg1 == 0) {
                        Bundle bundle = msg.getData();
                        speechClient.chat(new String[]{bundle.getString("TEXT")}, bundle.getString("ID"), "", true, new SpeechClient.ResultListener() {
                            @Override
                            public void onError(int code, String msg) {
                                // The message comes from this handler and is sent back to it,
                                // keeping the final handling on the main thread.
                                Message message = obtainMessage();
                                message.what = MSG_UNIT_PROCESS_RESULT;
                                message.arg1 = 1;
                                message.arg2 = code;
                                message.obj = msg;
                                sendMessage(message);
                            }

                            @Override
                            public void onSuccess(String jsonRet) {
                                Log.d(TAG, "onComplete: " + jsonRet);
                                JSONObject recognizedObject = null;
                                try {
                                    recognizedObject = new JSONObject(jsonRet);
                                    recognizedObject = recognizedObject.getJSONObject("result");
                                    // Expects result.action plus a result.parameters array; each
                                    // element is read as a string into args.
                                    int length = recognizedObject.getJSONArray("parameters").length();
                                    String[] args = new String[length];
                                    Message message = obtainMessage();
                                    message.what = MSG_UNIT_PROCESS_RESULT;
                                    message.arg1 = 0;
                                    Bundle bundle = new Bundle();
                                    for (int i = 0; i < length; i++)
                                        args[i] = recognizedObject.getJSONArray("parameters").getString(i);
                                    bundle.putString("ACTION", recognizedObject.getString("action"));
                                    bundle.putStringArray("PARAMETERS", args);
                                    message.setData(bundle);
                                    sendMessage(message);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Message message = obtainMessage();
                                    message.what = MSG_UNIT_PROCESS_RESULT;
                                    message.arg1 = 1;
                                    message.obj = e.getMessage();
                                    sendMessage(message);
                                }
                            }
                        });
                    } else {
                        // A recognition failure shows its text and ends the session at once.
                        SpeechRecognizerDialog.this.displayError((String) msg.obj);
                        dismiss();
                    }
                    break;
                }
                case MSG_UNIT_PROCESS_RESULT: {
                    Log.d(TAG, "handleMessage: MSG_UNIT_PROCESS_RESULT");
                    if (msg.arg1 == 0) {
                        Bundle bundle = msg.getData();
                        String action = bundle.getString("ACTION");
                        String[] params = bundle.getStringArray("PARAMETERS");
                        // A reply without an action or parameters is skipped but still closes the
                        // dialog below.
                        if (action != null && params != null) {
                            Log.d(TAG, "handleMessage: action:" + action);
                            Log.d(TAG, "handleMessage: parameters:\n");
                            for (String p : params) {
                                Log.d(TAG, "p:" + p);
                            }
                            processAction(action, params);
                        }
                    } else {
                        SpeechRecognizerDialog.this.displayError((String) msg.obj);
                    }
                    // Runs after success and failure alike, so each dialog handles at most one
                    // command.
                    dismiss();
                    break;
                }
                case MSG_VOICE_VOLUME_CHANGED: {
                    // voiceView is null after releaseViewRes, so volume messages that arrive late
                    // are dropped.
                    if (SpeechRecognizerDialog.this.voiceView != null) {
                        SpeechRecognizerDialog.this.voiceView.setVolumeLevel(msg.arg1);
                        SpeechRecognizerDialog.this.voiceView.invalidate();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Sets the default burst session only when it differs from the current one, then always speaks
     * the session's name; always returns true.
     */
    private boolean processChangeBurstSession(@NotNull BaseSession sessionInfo){
        String sessionKey = sessionInfo.getSessionKey();
        String nickName = sessionInfo.getName();
        String lastBurstSessionKey = session().getDefaultBurstSession();
        logger.d("processChangeBurstSession#session:%s -> %s", lastBurstSessionKey,
                sessionKey);
        if (!sessionKey.equals(lastBurstSessionKey)) {
            session().setDefaultBurstSession(sessionKey);
        }
        media().playText(nickName);
        return true;
    }

    /**
     * Linear scan of the cached list; an empty key or no match gives null.
     */
    private BaseSession getSessionInfo(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            for (BaseSession session : sessionInfoList) {
                if (sessionKey.equals(session.getSessionKey())) {
                    return session;
                }
            }
        }
        return null;
    }

    /**
     * Converts non-English names to pinyin and compares them with each session's sort key. Strict
     * > keeps the first of equal ratios, and the -1 start lets any session win, so null comes back
     * only for an empty list.
     */
    private BaseSession getPerfectMatchSessionKeyByName(String sessionName) {
        float perfectRatio = -1f;
        if (!isEnglish(sessionName)) {
            sessionName = PinYinManager.getInstance().toPinyin(sessionName);
        }
        BaseSession s = null;
        for (BaseSession session : sessionInfoList) {
            float ratio = getSimilarityRatio(sessionName, session.getSortKey());
            if(ratio > perfectRatio){
                perfectRatio = ratio;
                s = session;
            }
        }
        return s;
    }


    /**
     * Handles three actions, "switch_session", "switch_function" and "cur_session"; any other
     * action does nothing.
     */
    private void processAction(String action, String[] param) {
        if (action.equals("switch_session")) {
            // A missing first parameter skips the lookup and reports the can't-find message with
            // the null target.
            String target = param.length > 0 ? param[0] : null;
            BaseSession targetSession = null;
            if (!TextUtils.isEmpty(target)) {
                targetSession = getPerfectMatchSessionKeyByName(target);
            }
            if (targetSession != null) {
                processChangeBurstSession(targetSession);
            } else {
                displayError(getContext().getString(R.string.tv_can_not_find,
                        target));
            }
        } else if (action.equals("switch_function")) {
            // Needs a function name and a state; with fewer parameters nothing changes. Only
            // "open" turns a function on, any other state turns it off, and unknown function names
            // are ignored.
            if (param.length > 1) {
                boolean switchOn = false;
                String functionName = param[0];
                String onOff = param[1];
                if (onOff.equals("open")) {
                    switchOn = true;
                }

                if (functionName.equals("ble_touch")) {
                    VIMManager.instance().getConfig().setBurstKeyUseClickMode(switchOn);
                } else if (functionName.equals("lockscreen_ptt")) {
                    PrefsManager.getInstance().
                            saveBoolean("Global",
                                    PrefsManager.PrefKey.LOCK_SCREEN_SWITCH, switchOn);
                } else if (functionName.equals("global_mute")) {
                    VIMManager.instance().getConfig().setGlobalMute(switchOn);
                } else if (functionName.equals("floating_button")) {
                    PrefsManager.getInstance().
                            saveBoolean("Global",
                                    PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH,
                                    switchOn);
                }
            }
        } else if (action.equals("cur_session")) {
            processCurSession();
        }
    }

    /**
     * Speaks the name of the current default burst session, or stays silent if that key is not in
     * the cached list.
     */
    private void processCurSession() {
        BaseSession sessionInfo = getSessionInfo(session().getDefaultBurstSession());
        if(sessionInfo != null){
            media().playText(sessionInfo.getName());
        }
    }

    /**
     * True only for a non-empty string made entirely of ASCII letters, so spaces or digits send a
     * name through pinyin conversion.
     */
    private boolean isEnglish(String str) {
        if (!TextUtils.isEmpty(str)) {
            return Pattern.matches("^[A-Za-z]+$", str);
        }
        return false;
    }

    private IMedia media() {
        return VIMManager.instance().getMedia();
    }

    private ISession session() {
        return VIMManager.instance().getSession();
    }

    /**
     * Called from dismiss: detaches listeners and backgrounds from every child, removes both
     * LiveData observers and stops recording.
     */
    private void releaseViewRes() {
        logger.w("releaseViewRes#");
        voiceView = null;
        if (linearLayout != null) {
            linearLayout.destroyDrawingCache();
            linearLayout = null;
        }
        if (viewGroup != null) {
            int cnt = viewGroup.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View view = viewGroup.getChildAt(i);
                view.setOnClickListener(null);
                view.setBackgroundDrawable(null);
            }
            viewGroup.removeAllViews();
            viewGroup.setOnClickListener(null);
            viewGroup.setBackgroundDrawable(null);
        }
        if (viewGroup != null) {
            viewGroup = null;
        }
        // Clearing aiObserver makes this part run once; later calls skip the removal.
        if (aiObserver != null) {
            if (aiRecordSource != null) {
                aiRecordSource.removeObserver(aiObserver);
                aiRecordSource = null;
            }
            aiObserver = null;
        }
        if (sessionSource != null) {
            sessionSource.removeObserver(sessionListObserver);
            sessionSource = null;
        }
        // Stops the recorder so no further audio chunks or volume readings arrive.
        media().stopAiRecord();
        System.gc();
    }

    /**
     * Finds child views by tag, so getView must have built linearLayout and voiceView first; a
     * display type with no branch here changes nothing.
     */
    private void display() {
        TextView titleView = linearLayout.findViewWithTag("title");
        LinearLayout errorView = linearLayout.findViewWithTag("error");
        FrameLayout waitingView = linearLayout.findViewWithTag("waiting");
        TextView waitingTipsView = waitingView.findViewWithTag("tips");
        if (displayType == DISPLAY_TYPE_RECOGNIZER) {
            titleView.setVisibility(TextView.VISIBLE);
            errorView.setVisibility(LinearLayout.GONE);
            waitingView.setVisibility(FrameLayout.GONE);
            voiceView.setVolumeLevel(0);
            voiceView.invalidate();
            voiceView.setVisibility(VoiceView.VISIBLE);
        } else if (displayType == DISPLAY_TYPE_WAIT) {
            titleView.setVisibility(TextView.GONE);
            voiceView.setVisibility(VoiceView.GONE);
            waitingView.setVisibility(FrameLayout.VISIBLE);
            waitingTipsView.setVisibility(TextView.VISIBLE);
        } else if (displayType == DISPLAY_TYPE_ERROR) {
            titleView.setVisibility(TextView.GONE);
            voiceView.setVisibility(VoiceView.GONE);
            waitingView.setVisibility(FrameLayout.GONE);
            errorView.setVisibility(LinearLayout.VISIBLE);

        }
    }

    /**
     * The view is reset before recording starts, so the first volume message draws onto a level-0
     * circle; observeForever must run on the main thread, as it does from onCreate.
     */
    private void startRecognizing() {
        logger.i("startRecognizing#");
        displayRecognizing();
        aiRecordSource = media().startAiRecord(iAiRecord);
        aiRecordSource.observeForever(aiObserver);
    }

    private void displayRecognizing() {
        if (voiceView == null) {
            voiceView = new VoiceView(getContext());
        }
        displayType = DISPLAY_TYPE_RECOGNIZER;
        display();
    }

    /**
     * Inflates the layout from an XML file in assets into a new LinearLayout root; an IOException
     * is logged and the possibly partial root is still returned.
     */
    public View getView() {
        try {
            viewGroup = new LinearLayout(getContext());
            XmlResourceParser xmlResParser;
            View rootView;
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            xmlResParser = getContext().getAssets()
                    .openXmlResourceParser("assets/iflytek/recognize.xml");
            rootView = inflater.inflate(xmlResParser, viewGroup);
            xmlResParser.close();
            rootView.setBackgroundResource(R.drawable.recognize_voice_bg);
            linearLayout = rootView.findViewWithTag("container");
            viewGroup.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            voiceView =  new VoiceView(getContext());

            LinearLayout.LayoutParams params
                    = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);

            params.bottomMargin = 20;

            // Index 1 places the voice view after the container's first child; zero height with
            // weight 1 makes it fill the remaining space.
            linearLayout.addView(voiceView, 1, params);

            FrameLayout waitingView = linearLayout.findViewWithTag("waiting");
            View ctrlView = waitingView.findViewWithTag("control");
            ctrlView.setBackgroundResource(R.drawable.recognize_waiting);

            // Spins a full turn about the view's own centre every 700 ms, repeating without end at
            // constant speed.
            rotateAnimation = new RotateAnimation(
                    0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);

            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(700);
        } catch (IOException e) {
            logger.w("getView#IOException:%s", e);
        }
        return viewGroup;
    }


    public SpeechRecognizerDialog(Context context) {
        super(context);
    }

    /**
     * Resources are released before the superclass hides the window.
     */
    @Override
    public void dismiss() {
        releaseViewRes();
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(getView());
        // Overlay window types let the dialog appear without an activity window; from Android O
        // apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        // The list must exist before observeForever, which delivers any current value to the
        // observer straight away.
        sessionInfoList = new ArrayList<>();
        sessionSource = new SessionListLiveData(768);
        sessionSource.observeForever(sessionListObserver);
        // speechClient must be set before startRecognizing, because the audio callbacks use it.
        speechClient = SpeechClient.getInstance();
        startRecognizing();
    }

    /**
     * Writes into the view tagged "title", so it works only between onCreate and dismiss, while
     * linearLayout is set.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) linearLayout.findViewWithTag("title")).setText(title);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Posting to the main looper makes this callable from any thread. One Toast is reused, and
     * every showing is short.
     */
    public void showToastShort(final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first call creates the toast with this dialog's context; later calls update
                // its text and duration instead of stacking new toasts.
                if (toast == null) {
                    toast = Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT);
                } else {
                    toast.setText(msg);
                    toast.setDuration(Toast.LENGTH_SHORT);
                }
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }
}
