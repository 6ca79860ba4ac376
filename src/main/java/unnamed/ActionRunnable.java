/*
 * Runnable that hands an action id to the device reached through the owner's target, choosing by
 * its mode byte between restarting that device and forwarding an event to it.
 */
package unnamed;

public final class ActionRunnable implements Runnable
{
	public final byte mode;
	public final int actionId;
	public final TaskHolder owner;

	public ActionRunnable(TaskHolder owner, int actionId, byte mode)
	{
		this.mode = mode;
		this.actionId = actionId;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		byte mode = this.mode;
		int actionId = this.actionId;
		TaskHolder owner = this.owner;

		switch (mode) {
			case 0:
				DeviceEvent channel = ((TaskOwner) owner.target).event;
				RemoteDevice device = channel.device;

				// Mode 0 clears the device's active flag, count and pending value before queueing
				// a fresh start; every other mode only queues the event task.
				device.active = false;
				device.count = 0;
				device.pending = null;
				device.enqueue(new TaskStart(channel, actionId, (byte) 0));

				break;
			default:
				channel = ((TaskOwner) owner.target).event;
				channel.device.enqueue(new DeviceEventTask(channel, actionId));

				break;
		}
	}
}
