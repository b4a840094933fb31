/*
 * Class with no fields or methods, so nothing here runs.
 */
package app.ui.widget2;

public class EmptyPlaceholder {

}
