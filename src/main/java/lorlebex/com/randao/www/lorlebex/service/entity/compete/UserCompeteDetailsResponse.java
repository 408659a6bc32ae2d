/*
 * Holds one user's competition statistics: available and remaining assets, win rate, bet counts,
 * net value and its peak, drawdowns, profit and loss totals and their ratio, the score parts, the
 * total score, the ranking and the join time. It also carries the bet log and a series of asset
 * values for a profit chart. Every field is private and is reached only through plain accessors,
 * and nothing here is computed. Whether totalScore matches its parts therefore depends on whoever
 * fills the object. Both lists start empty rather than null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Title: UserCompeteDetailsResponse.java
 *
 * @Description:个人赛况实体类
 */
public class UserCompeteDetailsResponse implements Serializable{


    //剩余可用资产
    private double surplus;

    //胜率
    private double winRate;

    //剩余资产
    private double residualAssets;

    //投注次数
    private int bettingCount;

    //净值
    private double netValue;

    //最高净值
    private double maxNetValue;

    //最大回撤
    private double maxRetreat;

    //最大资产回撤
    private double maxAssetsRetreat;

    //盈利配注
    private int profitCount;

    //亏损配主
    private int lossCount;

    //盈利
    private double totalProfit;

    //亏损额
    private double totalLoss;

    //盈亏比
    private double profitLoss;

    //净值得分
    private double netValueScore;

    //最大回撤得分
    private double maxRetractScore;

    //总分数
    private double totalScore;

    //名次
    private int ranking;

    //加入时间
    private String addTime;

    /**
     * The bet log, one entry per bet, with the same fields as the snapshot log entries. It starts
     * empty, so callers can iterate over it without a null check unless a setter stores null.
     */
    private List<CompeteLogListBean> competeLogList = new ArrayList<>();

    //盈利图标数据  （第一个是本金（reAssets  - 总盈利的投注额）
    private List<Double> assetList =  new ArrayList<>();

    /**
     * Per the field comment, element 0 is the principal rather than the result of a bet. Code that
     * reads this list should treat index 0 differently from the rest.
     */
    public List<Double> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    /**
     * The win rate is stored as received; this class does not fix whether it is a fraction or a
     * percentage.
     */
    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public int getProfitCount() {
        return profitCount;
    }

    public void setProfitCount(int profitCount) {
        this.profitCount = profitCount;
    }

    /**
     * Together with profitCount, this counts bets by outcome; nothing here ties their sum to
     * bettingCount.
     */
    public int getLossCount() {
        return lossCount;
    }

    public void setLossCount(int lossCount) {
        this.lossCount = lossCount;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getTotalLoss() {
        return totalLoss;
    }

    public void setTotalLoss(double totalLoss) {
        this.totalLoss = totalLoss;
    }

    /**
     * This ratio is stored, not recomputed from totalProfit and totalLoss, so changing those alone
     * leaves it stale.
     */
    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public double getNetValueScore() {
        return netValueScore;
    }

    public void setNetValueScore(double netValueScore) {
        this.netValueScore = netValueScore;
    }

    public double getMaxRetractScore() {
        return maxRetractScore;
    }

    public void setMaxRetractScore(double maxRetractScore) {
        this.maxRetractScore = maxRetractScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    /**
     * The join time is kept as a raw string, so any parsing or formatting is left to the caller.
     */
    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Returns the live list, so adding to it changes this object's log directly.
     */
    public List<CompeteLogListBean> getCompeteLogList() {
        return competeLogList;
    }

    public void setCompeteLogList(List<CompeteLogListBean> competeLogList) {
        this.competeLogList = competeLogList;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    /**
     * A log entry whose codes follow the field comments: bettingResult from 1 to 11, answer from 0
     * to 9, and result 0 for normal, 1 for delayed and 2 for no data. It is Serializable so the
     * enclosing object can be serialized together with its log.
     */
    public static class CompeteLogListBean implements Serializable {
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

        /**
         * The remaining assets recorded with this entry, which lets a reader follow the balance
         * from bet to bet.
         */
        public double getResidualAssets() {
            return residualAssets;
        }

        public void setResidualAssets(double residualAssets) {
            this.residualAssets = residualAssets;
        }
    }
}
