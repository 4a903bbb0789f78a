/*
 * Finishes the user lookup when local data had no user. It waits for the search result and then
 * detaches itself. It writes the search's code, reason and valid flag, together with the first
 * listed user or null, into the result shared with UserLookupObserver, and posts that result.
 */
package quanemex.channel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.user.SearchUserResult;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.List;

public class SearchResultObserver implements Observer<VIMResult<SearchUserResult>> {
    public final LiveData liveData;
    public final UserLookupObserver outer;

    public SearchResultObserver(final UserLookupObserver outer, LiveData searchUSorce) {
        this.outer = outer;
        this.liveData = searchUSorce;
    }

    @Override
    public void onChanged(VIMResult<SearchUserResult> vimUserVIMResult) {
        liveData.removeObserver(this);
        VIMUser user = null;
        if (vimUserVIMResult.isSuccess()) {
            List<VIMUser> userList = vimUserVIMResult.getResult().getUserList();
            // Only the first match is kept. An empty or missing list still posts, with the
            // search's code and a null user.
            if (userList != null && userList.size() != 0) {
                user = userList.get(0);
            }
        }
        outer.result.setResultCode(vimUserVIMResult.getResultCode());
        outer.result.setResultReason(vimUserVIMResult.getResultReason());
        outer.result.setValid(vimUserVIMResult.getValid());
        outer.result.setResult(user);
        outer.resultLiveData.postValue(outer.result);
    }
}
