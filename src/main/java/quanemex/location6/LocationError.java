package quanemex.location6;

/**
 * Location service error codes and messages.
 * Defines comprehensive error states for location operations with localized messages.
 */
public enum LocationError {

    /**
     * Operation completed successfully
     * Indicates normal location acquisition and processing
     */
    SUCCESS(0, "成功"),

    /**
     * Location permission denied by user or system
     * Required for accessing device location services
     */
    PERMISSION_DENIED(-1, "定位权限被拒绝"),

    /**
     * No location providers (GPS/Network) available
     * Neither GPS nor Network location provider is available on device
     */
    NO_PROVIDER_AVAILABLE(-2, "无可用定位服务"),

    /**
     * Location provider disabled in system settings
     * User has disabled GPS or Network location in device settings
     */
    PROVIDER_DISABLED(-3, "定位服务已被禁用"),

    /**
     * Location service temporarily unavailable
     * Provider status is OUT_OF_SERVICE or TEMPORARILY_UNAVAILABLE
     */
    SERVICE_UNAVAILABLE(-4, "定位服务暂时不可用"),

    /**
     * Unknown or unexpected error
     * Fallback error code for unhandled error conditions
     */
    UNKNOWN_ERROR(-5, "未知错误");

    /**
     * Zero means success and every failure code is negative. Callbacks receive this number, not
     * the enum.
     */
    public final int code;
    public final String message;


  /**
   * Returns a new array on each call, in the same order as the constants are declared.
   */
  public static LocationError[] getAll(){
      return new LocationError[]{
              SUCCESS,
              PERMISSION_DENIED,
              NO_PROVIDER_AVAILABLE,
              PROVIDER_DISABLED,
              SERVICE_UNAVAILABLE,
              UNKNOWN_ERROR
      };
  }

    /**
     * Linear scan over all constants. Any code that matches none of them maps to UNKNOWN_ERROR, so
     * an unknown code cannot be told apart from -5.
     */
    public static LocationError fromCode(int code) {
        for (LocationError error : LocationError.values()) {
            if (error.code == code) {
                return error;
            }
        }
        return UNKNOWN_ERROR;
    }

    /**
     * Creates a new LocationError with specified code and message
     * @param code numeric error code
     * @param message localized error description
     */
    LocationError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Gets the numeric error code
     * @return error code value
     */
    public int getCode() {
        return code;
    }

    /**
     * Gets the localized error message
     * @return user-friendly error description
     */
    public String getMessage() {
        return message;
    }
}
