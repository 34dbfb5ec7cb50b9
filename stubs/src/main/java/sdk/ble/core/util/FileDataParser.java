// Stand-in for the QN scale SDK core's registration-file reader (not served here).
// The licence check stays in force: there is no registration format to accept, so every input is refused (null).
package sdk.ble.core.util;

import com.qn.device.bean.FileData;

public class FileDataParser {
    public static FileData parse(String decoded) {
        return null;
    }
}
