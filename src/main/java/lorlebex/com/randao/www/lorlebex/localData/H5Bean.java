/*
 * Holds a list of H5Res entries in one object, and the getter returns the same list last set.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;

public class H5Bean {


    private List<H5Res> h5ResList;

    public List<H5Res> getH5ResList() {
        return h5ResList;
    }

    public void setH5ResList(List<H5Res> h5ResList) {
        this.h5ResList = h5ResList;
    }
}
