/*
 * Exposes device validation outcomes as an observable stream of ValidateResult.
 */
package com.melvabex.sdk.api.bluetooth;

import com.melvabex.sdk.api.common.Observable;

public interface IDeviceValidate {
    Observable<ValidateResult> getValidateResultObservable();
}
