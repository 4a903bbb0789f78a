/*
 * Client for a remote speech-recognition service and a dialogue service over HTTP, using OkHttp
 * and org.json. fetchTokens obtains two access tokens through chained client-credentials requests,
 * keeps them in tokens and sets ready. recognize and chat refuse to send and return false until
 * ready is true. Replies reach a ResultListener either as JSON text indented by four spaces under
 * a "result" key, or as onError with a code. Network callbacks run on OkHttp's background threads,
 * and ready and tokens are volatile so writes made there are seen by callers on other threads.
 */
package quanemex.speech;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechClient {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String BCE_TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token";
    public static final String OPENAPI_TOKEN_URL = "https://openapi.baidu.com/oauth/2.0/token";
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";
    public static final String SERVICE_ID = "YOUR_SERVICE_ID";
    public static final String[] SKILL_IDS = {"YOUR_SKILL_ID"};
    public static final String UNIT_API_KEY = "YOUR_API_KEY";
    public static final String UNIT_CHAT_URL = "https://aip.baidubce.com/rpc/2.0/unit/service/chat";
    public static final String UNIT_SECRET_KEY = "YOUR_SECRET_KEY";
    public static final String VOP_URL = "https://vop.baidu.com/pro_api";
    /**
     * Created on the first getInstance call and returned by each later one.
     */
    public static SpeechClient instance = null;
    public volatile boolean ready = false;
    /**
     * Keys are "ASR" for the recognition token and "UNIT" for the dialogue token; stays null until
     * the first full fetch succeeds.
     */
    public volatile Map<String, String> tokens;

    public static SpeechClient getInstance() {
        if (instance == null) {
            instance = new SpeechClient();
        }
        return instance;
    }

    /**
     * Builds a new OkHttpClient for each request and returns at once; the callback runs when the
     * response or the failure arrives.
     */
    public final void enqueueGet(String url, Callback callback) {
        new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }

    /**
     * Does nothing, not even a listener call, while ready is true; call refresh to force new
     * tokens. The second token request starts only after the first returns 200 and its
     * access_token is stored. A transport failure gives onError(-1, message), any other status
     * gives onError(status, body text), and a parse failure gives onError(-1, message). Two calls
     * made before either finishes run separate chains with separate maps, and the one that
     * finishes last leaves its map in tokens.
     */
    public void fetchTokens(ResultListener listener) {
        if (!this.ready) {
            final Map<String, String> fetched = new HashMap<>();
            this.ready = false;
            enqueueGet(String.format("%s?grant_type=client_credentials&client_id=%s&client_secret=%s", OPENAPI_TOKEN_URL, API_KEY, SECRET_KEY), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        listener.onError(-1, e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        try {
                            // getString throws JSONException when access_token is missing, which
                            // also skips the second request below.
                            fetched.put("ASR", new JSONObject(response.body().string()).getString("access_token"));
                            SpeechClient.this.enqueueGet(String.format("%s?grant_type=client_credentials&client_id=%s&client_secret=%s", SpeechClient.BCE_TOKEN_URL, SpeechClient.UNIT_API_KEY, SpeechClient.UNIT_SECRET_KEY), new Callback() {
                                @Override
                                public void onFailure(Call call, IOException e) {
                                    if (listener != null) {
                                        listener.onError(-1, e.getMessage());
                                    }
                                }

                                @Override
                                public void onResponse(Call call, Response response) throws IOException {
                                    if (response.code() == 200) {
                                        try {
                                            fetched.put("UNIT", new JSONObject(response.body().string()).getString("access_token"));
                                            // The success payload has the shape {"result":
                                            // {"ASR_TOKEN": ..., "UNIT_TOKEN": ...}}.
                                            JSONObject result = new JSONObject();
                                            JSONObject tks = new JSONObject();
                                            tks.put("ASR_TOKEN", fetched.get("ASR"));
                                            tks.put("UNIT_TOKEN", fetched.get("UNIT"));
                                            result.put("result", tks);
                                            // ready turns true only after both tokens are stored,
                                            // before onSuccess runs. Any failure leaves it false,
                                            // so a later call tries again.
                                            SpeechClient.this.tokens = fetched;
                                            SpeechClient.this.ready = true;
                                            if (listener != null) {
                                                listener.onSuccess(result.toString(4));
                                            }
                                        } catch (JSONException e) {
                                            if (listener != null) {
                                                listener.onError(-1, e.getMessage());
                                            }
                                        }
                                    } else if (listener != null) {
                                        // string() reads and consumes the body; when there is no
                                        // listener, the response is closed in the branch below
                                        // instead.
                                        listener.onError(response.code(), response.body().string());
                                    } else {
                                        response.close();
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError(-1, e.getMessage());
                            }
                        }
                    } else if (listener != null) {
                        listener.onError(response.code(), response.body().string());
                    } else {
                        response.close();
                    }
                }
            });
        }
    }

    /**
     * Clears ready first so the guard in fetchTokens lets the fetch run. recognize and chat then
     * return false until the new chain succeeds, and with no listener a failure leaves them
     * refusing with nothing reported.
     */
    public void refresh() {
        this.ready = false;
        fetchTokens((ResultListener) null);
    }

    /**
     * Returns false without sending when tokens are not ready; true means only that the request
     * was queued. Posts the first len bytes of voice with content type audio/<format>;rate=16000,
     * for example audio/pcm;rate=16000 for format "pcm". The ASR token and speaker go into the
     * query string as given.
     */
    public boolean recognize(byte[] voice, int len, String format, final String speaker, final ResultListener listener) {
        if (!this.ready) {
            return false;
        }
        String url = String.format("%s?dev_pid=80001&cuid=%s&token=%s", VOP_URL, speaker, this.tokens.get("ASR"));
        new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse(String.format("audio/%s;rate=16000", format)), voice, 0, len)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response.body().string());
                        // A 200 reply can still carry a failure: a nonzero err_no becomes
                        // onError(err_no, err_msg), and a missing field becomes onError(-1,
                        // message).
                        int errNo = jsonResponse.getInt("err_no");
                        if (errNo != 0) {
                            if (listener != null) {
                                listener.onError(errNo, jsonResponse.getString("err_msg"));
                            }
                        } else {
                            // Success is reported as {"result": {"texts": <service result array>,
                            // "processId": speaker}}.
                            JSONObject result = new JSONObject();
                            JSONObject processInfo = new JSONObject();
                            processInfo.put("texts", jsonResponse.getJSONArray("result"));
                            processInfo.put("processId", speaker);
                            result.put("result", processInfo);
                            if (listener != null) {
                                listener.onSuccess(result.toString(4));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onError(-1, e.getMessage());
                        }
                    }
                } else if (listener != null) {
                    listener.onError(response.code(), response.body().string());
                } else {
                    response.close();
                }
            }
        });
        return true;
    }

    /**
     * Returns false without sending when not ready, and true in every other case. That includes a
     * JSONException while building the body, which reaches the listener on the caller's thread as
     * onError(-1, message). texts must hold at least one element, because texts[0] becomes the
     * query.
     */
    public boolean chat(String[] texts, String speaker, String sessionId, boolean hasAsr, final ResultListener listener) {
        if (!this.ready) {
            return false;
        }
        String url = String.format("%s?access_token=%s", UNIT_CHAT_URL, this.tokens.get("UNIT"));
        try {
            JSONObject params = new JSONObject();
            params.put("version", "2.0");
            params.put("service_id", SERVICE_ID);
            JSONArray skillIds = new JSONArray();
            for (String id : SKILL_IDS) {
                skillIds.put(id);
            }
            params.put("skill_ids", skillIds);
            params.put("log_id", speaker);
            // With a session id, the dialogue state lists the same skill ids as remembered skills;
            // without one, an empty session_id is sent.
            if (sessionId != null) {
                params.put("session_id", sessionId);
                JSONObject dialogState = new JSONObject();
                JSONObject contexts = new JSONObject();
                contexts.put("SYS_REMEMBERED_SKILLS", skillIds);
                dialogState.put("contexts", contexts);
                params.put("dialog_state", dialogState);
            } else {
                params.put("session_id", "");
            }
            JSONObject request = new JSONObject();
            request.put("user_id", speaker);
            request.put("query", texts[0]);
            JSONObject queryInfo = new JSONObject();
            queryInfo.put("type", "TEXT");
            if (hasAsr) {
                queryInfo.put("source", "ASR");
                JSONArray asrCandidates = new JSONArray();
                // Candidates get falling confidence in texts order, 5 apart, so three texts get
                // 100, 95 and 90.
                int val = 100;
                for (String text : texts) {
                    JSONObject asr = new JSONObject();
                    asr.put("text", text);
                    asr.put("confidence", val);
                    asrCandidates.put(asr);
                    val -= 5;
                }
                queryInfo.put("asr_candidates", asrCandidates);
            } else {
                queryInfo.put("source", "KEYBOARD");
            }
            request.put("query_info", queryInfo);
            params.put("request", request);
            new OkHttpClient().newCall(new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("application/json"), params.toString(4))).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (listener != null) {
                        listener.onError(-1, e.getMessage());
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body().string());
                            // This service reports errors in error_code and error_msg, unlike the
                            // err_no and err_msg read in recognize.
                            int errNo = jsonResponse.getInt("error_code");
                            if (errNo != 0) {
                                if (listener != null) {
                                    listener.onError(errNo, jsonResponse.getString("error_msg"));
                                }
                            } else {
                                JSONObject result = jsonResponse.getJSONObject("result");
                                JSONObject response2 = new JSONObject();
                                JSONObject processInfo = new JSONObject();
                                processInfo.put("processId", result.getString("log_id"));
                                processInfo.put("sessionId", result.getString("session_id"));
                                JSONArray array = result.getJSONArray("response_list");
                                // Only the first response and, below, its first action are read;
                                // later entries in those lists are ignored.
                                JSONObject body = array.getJSONObject(0);
                                // The intent confidence must be strictly above 90; exactly 90
                                // falls through to onError(-2, "please have a try").
                                if (body.getJSONObject("schema").getInt("intent_confidence") > 90) {
                                    JSONObject action = body.getJSONArray("action_list").getJSONObject(0);
                                    // Only an "event" action adds action and parameters; other
                                    // types still succeed, with just processId and sessionId.
                                    if (action.getString("type").equals("event")) {
                                        JSONArray slots = body.getJSONObject("schema").getJSONArray("slots");
                                        // custom_reply holds a JSON string of its own, which is
                                        // parsed again to take its func field.
                                        processInfo.put("action", new JSONObject(action.getString("custom_reply")).getString("func"));
                                        JSONArray params = new JSONArray();
                                        // Parameters keep slot order, one normalized_word per
                                        // slot.
                                        for (int i = 0; i < slots.length(); i++) {
                                            params.put(slots.getJSONObject(i).getString("normalized_word"));
                                        }
                                        processInfo.put("parameters", params);
                                    }
                                    response2.put("result", processInfo);
                                    if (listener != null) {
                                        listener.onSuccess(response2.toString(4));
                                    }
                                    // Returning here skips the low-confidence error below.
                                    return;
                                }
                                if (listener != null) {
                                    listener.onError(-2, "please have a try");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onError(-1, e.getMessage());
                            }
                        }
                    } else if (listener != null) {
                        listener.onError(response.code(), response.body().string());
                    }
                }
            });
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(-1, e.getMessage());
            }
            return true;
        }
    }

    /**
     * onError codes are an HTTP status, a service error number, -1 for transport or JSON failures,
     * or -2 for a low-confidence chat reply. onSuccess receives JSON text indented by four spaces.
     */
    public interface ResultListener {
        void onError(int code, String message);

        void onSuccess(String result);
    }
}
