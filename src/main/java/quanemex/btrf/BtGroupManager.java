package quanemex.btrf;

import com.melvabex.sdk.api.bluetooth.ValidateResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.manager.VIMService;

import quanemex.service2.ServiceFacade;

/**
 * Device validation: results travel over the SDK's event bus under
 * {@link #KEY_VALIDATE_RESULT}, and this manager hands out the observable for them.
 */
public class BtGroupManager extends ServiceFacade implements BtGroupApi {

    public static final String KEY_VALIDATE_RESULT = "melvabex.bluetooth.device.validate.result";

    public BtGroupManager(VIMService vimService) {
        super(vimService);
    }

    @Override
    public Observable<ValidateResult> getValidateResultObservable() {
        return getEventBus().getObservable(KEY_VALIDATE_RESULT, ValidateResult.class);
    }
}
