package quanemex.ble;

import com.melvabex.sdk.api.bluetooth.ValidateResult;
import com.melvabex.sdk.manager.VIMService;

import java.util.HashMap;
import java.util.Map;

import quanemex.btrf.BtGroupManager;
import quanemex.service2.ServiceFacade;

/**
 * Collects, per device address, the two answers a device validation needs: the validation data
 * (seq id) and the Bluetooth address the device reports for itself. isValidationReady asks the
 * device for whatever is still missing; once both answers are in, validate publishes them as a
 * {@link ValidateResult} under {@link BtGroupManager#KEY_VALIDATE_RESULT}. A device is validated
 * once; a new validation data answer starts it over. The owner drops a device through
 * onDisconnectRequest.
 */
public abstract class BleDeviceValidator extends ServiceFacade {

    /** Answers gathered for one device. */
    public static class Pending {
        public String seqId;
        public String btAddress;
        public boolean requested;
        public boolean validated;
    }

    public final Map<String, Pending> pending = new HashMap<>();

    public BleDeviceValidator(VIMService service) {
        super(service);
    }

    /** Asks the owner to drop the connection of address. */
    public abstract void onDisconnectRequest(String address);

    /** The device behind address, or null when the owner does not know it. */
    public abstract BleDeviceInfo createDeviceInfo(String address);

    public final synchronized Pending pendingOf(String address) {
        Pending p = pending.get(address);
        if (p == null) {
            p = new Pending();
            pending.put(address, p);
        }
        return p;
    }

    public synchronized void onValidationData(String address, String seqId) {
        Pending p = pendingOf(address);
        p.seqId = seqId;
        p.validated = false;
    }

    public synchronized void onAddressData(String address, String btAddress) {
        pendingOf(address).btAddress = btAddress;
    }

    /**
     * True when both answers are in and the device was not validated yet. Otherwise the device is
     * asked, once, for what is missing.
     */
    public synchronized boolean isValidationReady(String address) {
        Pending p = pendingOf(address);
        if (p.validated) {
            return false;
        }
        if (p.seqId != null && p.btAddress != null) {
            return true;
        }
        if (!p.requested) {
            BleDeviceInfo info = createDeviceInfo(address);
            if (info != null) {
                p.requested = true;
                if (p.seqId == null) {
                    info.requestValidationData();
                }
                if (p.btAddress == null) {
                    info.requestAddress();
                }
            }
        }
        return false;
    }

    public void validate(String address) {
        BleDeviceInfo info = createDeviceInfo(address);
        ValidateResult result;
        synchronized (this) {
            Pending p = pendingOf(address);
            if (info == null || p.validated) {
                return;
            }
            p.validated = true;
            result = new ValidateResult(address, info.getName(), info.getDeviceModel(),
                    info.getProtocolName(), p.seqId, p.btAddress);
        }
        getEventBus().sendEvent(BtGroupManager.KEY_VALIDATE_RESULT, result);
    }
}
