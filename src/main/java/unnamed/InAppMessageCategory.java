/*
 * The category values an InAppMessageFilter can list; nothing else declared.
 */
package unnamed;

public enum InAppMessageCategory {
    UnknownInAppMessageCategoryId,
    Transactional
}
