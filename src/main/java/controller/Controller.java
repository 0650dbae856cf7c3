package controller;

/**
 * The main menu factory's (ShopComponent's) name for the update notice (app.controller.UpdateInfo implements it).
 */
public interface Controller {
}
