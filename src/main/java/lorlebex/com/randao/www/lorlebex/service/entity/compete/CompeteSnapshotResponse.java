/*
 * Holds a snapshot of a user's competition: the current remaining assets and a list of daily log
 * entries. Each entry records a bet amount, a bet type, the chosen answer, a game result code and
 * the remaining assets. The list starts empty. The entry class is Serializable too, because
 * serializing the outer object also writes the list and its elements.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: CompeteSnapshotResponse.java
 *
 * @Description: 我的赛况页面（快照）
 */
public class CompeteSnapshotResponse implements Serializable {

    //剩余资产
    private double residualAssets;

    //记录列表
    private List<UmsEverydayLogListBean> umsEverydayLogList = new ArrayList<>();

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    /**
     * Returns the stored list itself, so callers can add or remove entries in place.
     */
    public List<UmsEverydayLogListBean> getUmsEverydayLogList() {
        return umsEverydayLogList;
    }

    public void setUmsEverydayLogList(List<UmsEverydayLogListBean> umsEverydayLogList) {
        this.umsEverydayLogList = umsEverydayLogList;
    }

    /**
     * The codes follow the field comments: bettingResult runs from 1 to 11 for the bet types,
     * answer from 0 to 9, and result is 0 for normal, 1 for delayed and 2 for no data. The setters
     * check none of these ranges.
     */
    public static class UmsEverydayLogListBean implements Serializable{
        //投注金额
        private double amount;

        //投注类型 1单 2双 3小 4大 5龙 6虎 7红 8黑 9蓝 10豹子 11和
        private int bettingResult;

        //所押答案 0-9
        private int answer;

        //游戏结果 0正常 1延迟 2无数据
        private int result;

        //剩余资产
        private double residualAssets;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getBettingResult() {
            return bettingResult;
        }

        public void setBettingResult(int bettingResult) {
            this.bettingResult = bettingResult;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public double getResidualAssets() {
            return residualAssets;
        }

        public void setResidualAssets(double residualAssets) {
            this.residualAssets = residualAssets;
        }
    }
}
