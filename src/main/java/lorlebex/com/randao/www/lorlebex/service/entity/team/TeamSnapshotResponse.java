/*
 * Holds a team snapshot: one remaining-asset figure plus a list of per-entry log beans. Each entry
 * carries its own amount, its score, 0/1 answer and result codes, and a remaining-asset value of
 * its own. The bean does not check that the top-level remaining assets match the last entry's
 * value.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamSnapshotResponse implements Serializable {

    //剩余资产
    private double residualAssets;
    //答题结果列表
    private List<UmsTeamLogListBean> umsTeamLogList = new ArrayList<>();

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    /**
     * Returns the live list, which starts empty, so callers can append to it directly.
     */
    public List<UmsTeamLogListBean> getUmsTeamLogList() {
        return umsTeamLogList;
    }

    /**
     * Stores the reference without copying; a null argument passes through to the getter.
     */
    public void setUmsTeamLogList(List<UmsTeamLogListBean> umsTeamLogList) {
        this.umsTeamLogList = umsTeamLogList;
    }

    /**
     * Nested static so it can be built on its own, and Serializable so the outer list serializes
     * with it. The int fields accept any value; nothing enforces the 0/1 codes.
     */
    public static class UmsTeamLogListBean implements Serializable{
        //输赢额
        private double amount;
        //赛场成绩
        private int bettingResult;
        //答题结果  0 错误 1 正确
        private int answer;
        //比赛结果  0 负 1 胜
        private int result;
        //剩余资产
        private double residualAssets;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        /**
         * The score is a plain int with no range stated or enforced.
         */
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
