package lorlebex.com.randao.www.lorlebex.ui.view;

/**
 * Gaps of space (px) between the cells of a grid of spanCount columns, none along its outside.
 */
public class SpaceItemDecoration3 extends SpaceItemDecoration {

    public SpaceItemDecoration3(int space, int spanCount) {
        super(spanCount, space, false, false);
    }
}
