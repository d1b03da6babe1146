/*
 * Holds fixed texts grouped by use: the share message, the app's folder on external storage and
 * the user agreement HTML.
 */
package unnamed;

import android.os.Environment;

/**
 * Fixed texts and paths of the app.
 */
public class Strings {

    public static class AppInfo {
        public static final String shareText = "小学知识点：一到六年级同步知识点、单元练习和奥数题，快来一起学习吧！";
    }

    public static class StoragePaths {
        /**
         * Computed once, when the class loads, from the external storage path. It ends with a
         * slash so file names can be appended directly.
         */
        public static final String storageDir = Environment.getExternalStorageDirectory().getPath() + "/zsd/";
    }

    public static class Agreement {
        public static final String agreementHtml = "<h3>用户协议</h3>"
                + "<p>欢迎使用本应用。使用本应用即表示您同意本协议。</p>"
                + "<p>1. 本应用提供小学各年级的知识点、练习题和学习资料，仅供个人学习使用。</p>"
                + "<p>2. 应用内的VIP服务为付费服务，开通后在有效期内可使用全部内容；看视频获得的VIP时长按小时计算。</p>"
                + "<p>3. 请勿将应用内容用于商业用途，或以任何方式干扰应用的正常运行。</p>"
                + "<p>4. 我们按照《隐私政策》保护您的个人信息。</p>";
    }
}
