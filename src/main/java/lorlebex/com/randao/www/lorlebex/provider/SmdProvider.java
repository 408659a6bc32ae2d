/*
 * Subclasses the support-library FileProvider and adds nothing, so all of its behaviour comes from
 * FileProvider.
 */
package lorlebex.com.randao.www.lorlebex.provider;

import android.support.v4.content.FileProvider;

public class SmdProvider extends FileProvider {
    public SmdProvider() {
    }


}
