package lorlebex.com.randao.www.lorlebex.ui.view;

/**
 * Named by JingXuanFragment for a field it never uses; that fragment works out which list video to
 * play itself, so nothing is asked of this class.
 */
public class ScrollCalculatorHelper {
}
