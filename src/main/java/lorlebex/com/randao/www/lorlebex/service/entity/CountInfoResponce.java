/*
 * Carries a user's rating summary: a flag for whether the user may comment (0 no, 1 yes, per the
 * field comment) and the average score. It implements Serializable so it can be written with Java
 * object serialization.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Title: CountInfoResponce.java
 *
 * @Description: 用户评价统计
 */
public class CountInfoResponce implements Serializable {

    //用户是否能评论 0:否 1:是
    private int isMayComment;

    //平均分
    private BigDecimal avgScore;

    public int getIsMayComment() {
        return isMayComment;
    }

    public void setIsMayComment(int isMayComment) {
        this.isMayComment = isMayComment;
    }

    /**
     * BigDecimal has no primitive default, so this returns null until the setter stores a value.
     */
    public BigDecimal getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(BigDecimal avgScore) {
        this.avgScore = avgScore;
    }
}
