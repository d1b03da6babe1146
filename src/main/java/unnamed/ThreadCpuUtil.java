/*
 * Returns a thread's CPU time as fields 11 and 12 of its stat file, each multiplied by the clock's
 * tick length and summed, or -1 when the file cannot be read.
 */
package unnamed;

public class ThreadCpuUtil {
    public static long getThreadCpuTime(int tid) {
        String[] fields = ProcFileReader.readFields("/proc/self/task/" + tid + "/stat");
        if (fields == null) {
            return -1L;
        }
        return Long.parseLong(fields[11]) * ClockConfig.Clock.tickLength() + Long.parseLong(fields[12]) * ClockConfig.Clock.tickLength();
    }
}
