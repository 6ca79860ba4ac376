/*
 * Cancellation exception tied to a JobHandle, with an optional cause. It compares by message, job
 * and cause, and skips capturing a stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException
{
    /**
     * Being transient, the job is not serialized and is null after deserialization.
     */
    public transient final JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job)
    {
        super(message);
        this.job=job;
        // initCause can succeed only once, so it is called only for a non-null cause.
        if(cause!=null) this.initCause(cause);
    }

    public boolean equals(Object other)
    {
        if(other!=this)
        {
            if(other instanceof JobCancellationException)
            {
                JobCancellationException that=(JobCancellationException)other;
                if(ObjectUtils.areEqual(that.getMessage(), this.getMessage()) && ObjectUtils.areEqual(that.job, this.job) && ObjectUtils.areEqual(that.getCause(), this.getCause()))
                {
                    return true;
                }
            }

            return false;
        }
        else
        {
            return true;
        }
    }

    public Throwable fillInStackTrace()
    {
        // Installs an empty trace instead of recording the current call stack.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public int hashCode()
    {
        String message=getMessage();
        // Throws NullPointerException when the message is null.
        message.getClass();
        return (message.hashCode()*31+job.hashCode())*31+(getCause()!=null?getCause().hashCode():0);
    }

    public String toString()
    {
        return super.toString()+"; job="+job;
    }
}
