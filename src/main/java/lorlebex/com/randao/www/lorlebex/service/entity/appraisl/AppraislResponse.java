/*
 * Holds a personal appraisal summary: total profit, a bet count, and three per-month integer lists
 * for bets, profit and loss. Per the field comments, a 0 entry in any list means profit
 * information is not enabled. The lists start empty rather than null, but a setter can replace any
 * of them with null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.appraisl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: AppraislResponse.java
 *
 * @Description: 个人鉴定信息
 */
public class AppraislResponse implements Serializable {

    //总收益
    private double totalProfit;

    //总投注数(n笔)
    private int bettingCount;

    //每月投注信息(0代表未开通盈利信息)
    private List<Integer> monthBettingMonthList = new ArrayList<>();

    //每月盈亏信息(0代表未开通盈利信息)
    private List<Integer> monthProfitList = new ArrayList<>();

    //每月盈亏信息(0代表未开通盈利信息)
    private List<Integer> monthLossList = new ArrayList<>();

    /**
     * Stored as a double, so the value can carry binary rounding error.
     */
    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    /**
     * Returns the live list, not a copy, so edits made by a caller change this object.
     */
    public List<Integer> getMonthBettingMonthList() {
        return monthBettingMonthList;
    }

    public void setMonthBettingMonthList(List<Integer> monthBettingMonthList) {
        this.monthBettingMonthList = monthBettingMonthList;
    }

    public List<Integer> getMonthProfitList() {
        return monthProfitList;
    }

    public void setMonthProfitList(List<Integer> monthProfitList) {
        this.monthProfitList = monthProfitList;
    }

    public List<Integer> getMonthLossList() {
        return monthLossList;
    }

    public void setMonthLossList(List<Integer> monthLossList) {
        this.monthLossList = monthLossList;
    }
}
