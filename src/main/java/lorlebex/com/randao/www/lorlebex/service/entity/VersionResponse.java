/*
 * Read-only holder of a version number, a require value, a message and a URL.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class VersionResponse {
    private double version;
    /**
     * This is a boxed Integer, so getRequire returns null when unset. Unboxing that null into an
     * int throws NullPointerException.
     */
    private Integer require;
    private String message;
    private String url;

    public double getVersion() {
        return version;
    }

    public Integer getRequire() {
        return require;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
