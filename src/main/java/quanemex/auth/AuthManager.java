package quanemex.auth;

import com.melvabex.sdk.manager.VIMService;

import quanemex.service2.ServiceFacade;

/**
 * Third-party sign-in manager of the SDK service. No sign-in service is reachable here, so it
 * keeps only the lifecycle hooks the service calls (onCreate on local login, onResume on logout).
 */
public class AuthManager extends ServiceFacade implements AuthApi {

    public AuthManager(VIMService vimService) {
        super(vimService);
    }
}
