package app.autopilot;

import app.security.VaultManager;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

/**
 * A job queued through {@link AutopilotHub#enqueue}; a job whose key is
 * already in the queue is not added again.
 */
public interface SessionAction {

    /** Key used to skip duplicate jobs in the queue. */
    String getKey();

    /** Runs the job. */
    Object execute(VaultManager core, Continuation continuation) throws JSONException;
}
