package widgets;

import view.BaseView;

/**
 * A group whose children are placed by its layout listeners
 */
public class LayoutGroup extends BaseView {
}
