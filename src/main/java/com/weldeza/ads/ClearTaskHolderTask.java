/*
 * Background step that clears the task field of its owner, which is cast to AsyncTaskHolder.
 */
package com.weldeza.ads;

public class ClearTaskHolderTask extends  AsyncTaskBase {
    @Override
    public Object doInBackground(Object[] params) {
        ((AsyncTaskHolder) owner).task = null;
        return null;
    }

    public ClearTaskHolderTask(Holder reference) {
        super(reference);
    }
}
