/*
 * Carries a team run's result figures as doubles together with a list of asset values, in a
 * Serializable bean with plain accessors. Nothing here computes or cross-checks the figures; for
 * example, the maximum net value is not kept consistent with the net value or with the asset list.
 * Whatever fills the bean decides how those values relate.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable so the whole result, including its list, can be passed or stored as one object.
 */
public class TeamResultResponse implements Serializable {

    //最大回撤
    private double maxAssetsRetreat;
    //剩余资产
    private double surplus;
    //净值率
    private double netValue;
    //最大净值率
    private double maxNetValue;
    //资产回撤
    private double maxRetreat;
    //胜率
    private double winRate;
    //盈利额
    private double profitLoss;
    //资产列表
    private List<Double> assetList = new ArrayList<>();

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * Returns the live list, which starts empty. Adding to it changes this response directly.
     */
    public List<Double> getAssetList() {
        return assetList;
    }

    /**
     * Replaces the list reference without copying; passing null makes the getter return null.
     */
    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }
}
