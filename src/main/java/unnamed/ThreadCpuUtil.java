package unnamed;

public class ThreadCpuUtil {
    public static long getThreadCpuTime(int tid) {
        // Returns -1 when the stat file is unreadable. Otherwise fields 11 and 12 are summed in
        // tick units.
        String[] ss = ProcFileReader.readFields("/proc/self/task/" + tid + "/stat");
        if (ss == null) {
            return -1L;
        }
        ClockConfig.Clock clockUtils = null;
        return Long.parseLong(ss[11]) * clockUtils.tickLength() + Long.parseLong(ss[12]) * clockUtils.tickLength();
    }
}
