/*
 * Generic callback that receives the result of a task that completed successfully.
 */
package app.tasks;

public interface SuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
