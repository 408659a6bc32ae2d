/*
 * Represents one feedback problem type, with its description and type code. It also has an
 * isSelected flag that starts false, so a selection list can mark choices through setSelected.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.io.Serializable;

/**
 * Title: FeedBackListTypeResponse.java
 *
 * @Description: 意见与反馈问题列表
 */
public class FeedBackListTypeResponse implements Serializable {

    //问题类型描述
    private String typeDepict;


    //问题类型
    private int type;

    //是否选择
    private boolean isSelected;

    /**
     * The accessor pair follows bean naming for a boolean property called selected, rather than
     * isSelected.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTypeDepict() {
        return typeDepict;
    }

    public void setTypeDepict(String typeDepict) {
        this.typeDepict = typeDepict;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
