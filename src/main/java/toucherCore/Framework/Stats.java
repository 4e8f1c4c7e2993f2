/*
 * Keeps named integer stats in a map. Adding a name again replaces its stat. A stat flagged as
 * able to be critical counts as critical when it is at or below its threshold.
 */
package toucherCore.Framework;

import java.util.HashMap;

public class Stats
{
	HashMap<String, Stat> stats = new HashMap<>();

	public static class Stat
	{
		public int value;
		boolean canBeCritical;
		int criticalValue;
	}

	public void Clear()
	{
		stats.clear();
	}

	public void AddStat(String name, int value, boolean visible, boolean showMaximum, boolean canBeCritical, boolean isCount, int minimum, int criticalValue)
	{
		Stat stat = new Stat();
		stat.value = value;
		stat.canBeCritical = canBeCritical;
		stat.criticalValue = criticalValue;
		stats.put(name, stat);
	}

	public Stat GetStat(String name)
	{
		return stats.get(name);
	}

	public boolean InCriticalState(String name)
	{
		Stat stat = stats.get(name);
		// Unknown names are never critical; value 0 with criticalValue 0 is critical, value 1 is
		// not.
		return stat != null && stat.canBeCritical && stat.value <= stat.criticalValue;
	}
}
