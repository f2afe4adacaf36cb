/*
 * Write contract for table classes; implementers cast each Object argument themselves.
 */
package app.effect.table;

public interface TableWriter {
    public void update(Object o);

    public void insert(Object o);

    public void clear();

    public void release();
}
