/*
 * Declares how a presenter binds to a menu, renders it and keeps its view state across save and
 * restore through a Parcelable. Closing and submenu events go back to the owner through Callback.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * The interface is restricted to code sharing the library group prefix.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface MenuPresenter {
   void initForMenu(Context context, MenuBuilder menu);

   void updateMenuView(boolean cleared);

   void setCallback(Callback callback);

   boolean onSubMenuSelected(SubMenuBuilder subMenu);

   void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

   boolean flagActionItems();

   boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item);

   boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item);

   int getId();

   Parcelable onSaveInstanceState();

   void onRestoreInstanceState(Parcelable state);

   interface Callback {
      void onCloseMenu(@NonNull MenuBuilder menu, boolean allMenusAreClosing);

      boolean onOpenSubMenu(@NonNull MenuBuilder subMenu);
   }
}
