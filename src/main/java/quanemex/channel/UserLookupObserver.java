/*
 * Observes the local user source once for loadUserByWlId and removes itself on the first value. A
 * found user is posted straight away with code 0. Otherwise it starts a search by the same id, and
 * SearchResultObserver later writes through the public result and resultLiveData fields.
 */
package quanemex.channel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.user.IUser;
import com.melvabex.sdk.api.user.SearchUserResult;
import com.melvabex.sdk.api.user.VIMUser;

/**
 * Resolves a user by id from local data, falling back to a user search.
 */
public class UserLookupObserver implements Observer<VIMUser> {
    public final MutableLiveData resultLiveData;
    public final String wlId;
    public final IUser iUser;
    public final LiveData liveData;
    public final VIMResult result;

    public UserLookupObserver(
            LiveData finalUserSource,
            VIMResult finalResult,
            MutableLiveData resultLiveData,
            IUser iUser,
            String wlId) {
        this.liveData = finalUserSource;
        this.result = finalResult;
        this.resultLiveData = resultLiveData;
        this.iUser = iUser;
        this.wlId = wlId;
    }

    @Override
    public void onChanged(VIMUser vimUser) {
        liveData.removeObserver(this);
        if (vimUser != null) {
            // On this path only the code and the user are set. The reason and valid flag keep the
            // values the result was created with.
            result.setResultCode(0);
            result.setResult(vimUser);
            resultLiveData.postValue(result);
        } else {
            final LiveData<VIMResult<SearchUserResult>> searchUSource;
            searchUSource = iUser.searchUser(wlId);
            // observeForever needs the main thread, which is where this LiveData callback runs.
            searchUSource.observeForever(new SearchResultObserver(this, searchUSource));
        }
    }
}
