/* Stand-in for the unserved library SpringView (com.liaoinstan.springview): a small working replacement with only the members this app calls. */
package com.liaoinstan.springview.container;

/**
 * Base of a SpringView header (shown above the content when pulling down); the drag
 * distances are DragHanderBase's.
 */
public abstract class BaseHeader extends DragHanderBase {
}
