/*
 * Holds one IM signature string in a serializable object with a plain getter and setter.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.im;

import java.io.Serializable;

public class ImSignResponse implements Serializable {

    private String imSign;

    public String getImSign() {
        return imSign;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }
}
