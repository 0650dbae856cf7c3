/*
 * Supplies the parts of a menu panel: header table, title, items and footer table.
 */
package app.menu2;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public interface PanelContent {

    Table createHeader();
    
    String getTitle();
    
    List<MenuItem> getItems();
    
    Table createFooter();

}
