/*
 * Holds a counted list of rows, each with a long id, a name and an int col.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.dymic;

import java.util.List;

public class DymicTpoicListRes {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Unlike most rows here, this one has setters, so callers can change id, name and col after it
     * is filled.
     */
    public static class RowsBean {
        private long id;
        private String name;
        /**
         * This is a plain int with no range check. It defaults to 0 when unset.
         */
        private int col;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCol() {
            return col;
        }

        public void setCol(int col) {
            this.col = col;
        }
    }
}
