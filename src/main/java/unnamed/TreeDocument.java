/*
 * Answers file-style questions about a document in a granted tree by querying its content provider
 * each time. It lists or creates children as new TreeDocument instances linked back to this one.
 * Names, types, sizes and flags are never cached, so every getter reflects the provider's current
 * state and costs a query.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.FileNotFoundException;
import java.util.ArrayList;

// A document inside a tree the user granted, read and created through DocumentsContract.
public final class TreeDocument extends DefaultHolder {
    public final TreeDocument parent;
    public final Context context;
    public final Uri uri;

    public TreeDocument(TreeDocument parent, Context context, Uri uri) {
        super(9);
        this.parent = parent;
        this.context = context;
        this.uri = uri;
    }

    private String query(Uri target, String column) {
        try (Cursor cursor = context.getContentResolver().query(target, new String[]{column}, null, null, null)) {
            // A null cursor, no row or a null column all give null; try-with-resources closes the
            // cursor on every path.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    private long queryLong(String column) {
        String value = query(uri, column);
        // A missing value reads as 0, so an unknown size or date shows as 0.
        return value == null ? 0 : Long.parseLong(value);
    }

    @Override
    public String getDocumentName() {
        return query(uri, Document.COLUMN_DISPLAY_NAME);
    }

    @Override
    public Uri getDocumentUri() {
        return uri;
    }

    @Override
    public String getMimeType() {
        return query(uri, Document.COLUMN_MIME_TYPE);
    }

    @Override
    public boolean isDirectory() {
        // A null MIME type counts as not a directory.
        return Document.MIME_TYPE_DIR.equals(getMimeType());
    }

    @Override
    public boolean isVirtual() {
        // Tests the virtual-document bit of the flags column; missing flags count as not virtual.
        return (queryLong(Document.COLUMN_FLAGS) & Document.FLAG_VIRTUAL_DOCUMENT) != 0;
    }

    @Override
    public long getLastModified() {
        return queryLong(Document.COLUMN_LAST_MODIFIED);
    }

    @Override
    public long getLength() {
        return queryLong(Document.COLUMN_SIZE);
    }

    @Override
    public boolean isReadable() {
        // A grant alone is not enough: a null MIME type also makes the document unreadable.
        return granted(Intent.FLAG_GRANT_READ_URI_PERMISSION) && getMimeType() != null;
    }

    // A directory is writable when new documents can be made in it, a file when it can be written.
    @Override
    public boolean isWritable() {
        long supports = isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE : Document.FLAG_SUPPORTS_WRITE;
        // Needs both the write grant and the matching capability bit; missing flags read as 0 and
        // give false.
        return granted(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) && (queryLong(Document.COLUMN_FLAGS) & supports) != 0;
    }

    private boolean granted(int mode) {
        // Checks the grants held by the calling process or this app for this document's Uri.
        return context.checkCallingOrSelfUriPermission(uri, mode) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public TypedHolder[] listChildren() {
        ArrayList<TreeDocument> children = new ArrayList<>();
        // The child listing uses this document's id within its tree Uri; a null cursor yields an
        // empty array.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        try (Cursor cursor = context.getContentResolver().query(childrenUri, new String[]{Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Each child Uri is built from the tree Uri and the child's id, and the child
                // keeps this node as its parent.
                children.add(new TreeDocument(this, context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        }
        return children.toArray(new TreeDocument[0]);
    }

    @Override
    public TypedHolder getChild(String name) {
        // Lists all children and queries each name in turn, returning the first exact,
        // case-sensitive match, or null.
        for (TypedHolder child : listChildren()) {
            if (name.equals(child.getDocumentName())) {
                return child;
            }
        }
        return null;
    }

    // Creates a document of that type and name in this directory; null when the provider refuses.
    @Override
    public TypedHolder getChildWithType(String mimeType, String name) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, name);
            return created == null ? null : new TreeDocument(this, context, created);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getParentPath() {
        // Uses the parent's Uri path; a document with no parent gives null.
        return parent == null ? null : parent.uri.getPath();
    }
}
