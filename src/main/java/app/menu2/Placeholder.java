/*
 * Empty class with no members, the type of PaidSoundSetProvider's config field.
 */
package app.menu2;

public class Placeholder {

}
