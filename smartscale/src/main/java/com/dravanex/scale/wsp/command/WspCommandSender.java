/*
 * Builds scale commands and sends them over Bluetooth LE. Each public method packs one command's
 * bytes into a WspCmd, tags it with a characteristic UUID, logs the bytes as hex and hands the
 * command to the shared WspBleChannel. Every command on the ffe2 characteristic starts with an
 * opcode byte and ends with a one-byte additive checksum. Writes to the 2a-series characteristics
 * carry raw little-endian fields with no checksum, and the fff2 commands pass through prebuilt
 * frames. Composite methods such as sendUserInfo and deleteUser call accessUser first, so the
 * access command reaches the channel ahead of the per-user writes that depend on it.
 */
package com.dravanex.scale.wsp.command;

import com.dravanex.qnble.utils.QNLogUtils;
import com.dravanex.scale.decoder.CmdBuilder;
import com.dravanex.scale.model.IndicateConfig;
import com.dravanex.scale.model.WspCmd;
import com.dravanex.scale.utils.ConvertUtils;
import com.dravanex.scale.wsp.ble.WspBleChannel;
import com.dravanex.scale.wsp.model.send.UserInfo;
import com.dravanex.scale.wsp.model.send.VisitUser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;

public class WspCommandSender {
    /**
     * Every command built here goes out through this one channel; it is set only by the
     * constructor, and the class holds no other state.
     */
    private WspBleChannel bleChannel;

    public WspCommandSender(WspBleChannel bleChannel) {
        this.bleChannel = bleChannel;
    }

    public void sendScreenConnectTime() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        // Each byteList.add(index, value) call here uses an index equal to the current list size,
        // so it simply appends: the payload is 06 01 00 and then the checksum.
        int byteDataIndex = 1;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(0, (byte) 0x06);
        byteList.add(byteDataIndex, (byte) 0x01);
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) 0x00);

        // 累加校验和追加在末尾
        int check = 0;
        // Summing signed bytes and then casting to byte keeps the same low eight bits as an
        // unsigned sum, so the checksum is the byte sum modulo 256; here 06 + 01 + 00 gives 07.
        for (int i = 0; i < byteList.size(); i++) {
            check += byteList.get(i);
        }
        byteList.add((byte) check);
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "通知秤息屏连接时间："+ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * 注册用户
     *
     * @param index 用户在设备中的唯一索引
     */
    public void registerUser(int index) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 1;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(0, (byte) 0x01);
        byteList.add(byteDataIndex, (byte) (index & 0x00FF));
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) ((index >> 8) & 0x00FF));
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "注册用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * 更新用户最新测量记录
     *
     * @param index 用户在设备中的唯一索引
     */
    public void updateLatestMeasurement(int index, double weight) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");


        // Division by BigDecimal 0.05 with scale 0 and RoundingMode.DOWN truncates toward zero:
        // 62.37 becomes 1247.4 and then 1247 (0x04DF), which is sent as DF 04. Only the low 16
        // bits reach the payload.
        int weightValue = BigDecimal.valueOf(weight).divide(BigDecimal.valueOf(0.05), 0, RoundingMode.DOWN).intValue();

        int byteDataIndex = 2;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(0, (byte) 0x07);
        // Only the low byte of index is sent here, unlike registerUser, which sends 16 bits.
        byteList.add(byteDataIndex - 1, (byte) index);
        byteList.add(byteDataIndex, (byte) (weightValue & 0x00FF));
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) ((weightValue >> 8) & 0x00FF));
        int check = 0;
        for (int i = 0; i < byteList.size(); i++) {
            check += byteList.get(i);
        }
        byteList.add((byte) check);
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "更新用户最新测量记录：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Deleting takes two commands on the same characteristic: accessUser sends the index and key,
     * and then a one-byte payload (opcode 0x03) follows. That payload carries neither index nor
     * key, so the access command is queued first.
     */
    public void deleteUser(int index, int reqKey) {
        accessUser(index, reqKey);
        WspCmd cmd = new WspCmd();
        // The index set here rides on the WspCmd object and not in its data bytes.
        cmd.setUserIndex(index);
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");

        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(0, (byte) 0x03);

        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "删除用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * @param indexOfUser   用户在设备中的唯一索引
     * @param calAlgo       体脂算法
     * @param sportLevelInt 运动等级
     */
    public void setUserAlgorithm(int indexOfUser, int calAlgo, int sportLevelInt) {
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(indexOfUser);
        cmd.setUuid("00002aff-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 0;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(byteDataIndex, (byte) calAlgo);
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) sportLevelInt);

        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户算法命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * 设置用户昵称
     */
    public void setUserName(int indexOfUser, int lengthOfUserName, String userName) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 2;
        List<Byte> userNameByte = new ArrayList<Byte>();
        userNameByte.add(0, (byte) 0x09);
        userNameByte.add(byteDataIndex - 1, (byte) indexOfUser);
        // The length byte comes from lengthOfUserName, capped at 5, and not from the string
        // itself, so the caller must keep the two consistent.
        userNameByte.add(byteDataIndex, (byte) (lengthOfUserName > 5 ? 5 : lengthOfUserName));

        // The name is uppercased before conversion; for example, "alice" is sent as the ASCII
        // bytes of "ALICE".
        userName = userName.toUpperCase();
        // An empty name sends only the three header bytes plus the checksum.
        if (userName.length() > 0) {
            byte[] logName = ConvertUtils.strToAscii(userName);
            byteDataIndex += 1;
            // 最多写入5个字符
            for (int i = 0; i < (userName.length() <= 5 ? userName.length() : 5); i++) {
                userNameByte.add(byteDataIndex, logName[i]);
                byteDataIndex += 1;
            }
        }

        int check = 0;
        for (int i = 0; i < userNameByte.size(); i++) {
            check += userNameByte.get(i);
        }
        userNameByte.add((byte) check);

        cmd.setData(ConvertUtils.listToBytes(userNameByte));
        QNLogUtils.logAndWrite("WspSendManager", "设置秤端用户名：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(userNameByte)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * ota命令
     */
    public void setOtaCommand(int otaNumberOfPackets, long otaTotalLength) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add((byte) 0x04);
        byteList.add((byte) 0x01);
        byteList.add((byte) otaNumberOfPackets);
        // Each masked value is shifted down and cast to byte, which keeps exactly one octet; a
        // length of 0x00012345 is sent as 00 01 23 45.
        byteList.add((byte) ((otaTotalLength & 0xFF000000) >> 24));
        byteList.add((byte) ((otaTotalLength & 0x00FF0000) >> 16));
        byteList.add((byte) ((otaTotalLength & 0x0000FF00) >> 8));
        byteList.add((byte) ((otaTotalLength & 0x000000FF)));

        int check = 0;
        for (int i = 0; i < byteList.size(); i++) {
            check += byteList.get(i);
        }
        byteList.add((byte) check);
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置OTA命令：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Packs nine display switches into a bit field and sends it after opcode 0x0A and the user
     * index, little-endian, followed by the checksum.
     */
    public void setDisplayIndicators(int indexOfUser, IndicateConfig indicateConfig) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        // Bits 0 to 7 land in the low byte and bit 8 (weight extend) in the high byte. Showing
        // only the name and fat gives 1 | 8 = 0x09, sent as 09 00.
        int flag = 0;
        if (indicateConfig.isShowUserName()) flag |= 1 << 0;
        if (indicateConfig.isShowBmi()) flag |= 1 << 1;
        if (indicateConfig.isShowBone()) flag |= 1 << 2;
        if (indicateConfig.isShowFat()) {
            flag |= 1 << 3;
        }
        if (indicateConfig.isShowMuscle()) flag |= 1 << 4;
        if (indicateConfig.isShowWater()) flag |= 1 << 5;
        if (indicateConfig.isShowHeartRate()) flag |= 1 << 6;
        if (indicateConfig.isShowWeather()) flag |= 1 << 7;
        if (indicateConfig.isWeightExtend()) flag |= 1 << 8;

        int byteDataIndex = 2;
        List<Byte> bodyByte = new ArrayList<Byte>();
        bodyByte.add(0, (byte) 0x0A);
        bodyByte.add(byteDataIndex - 1, (byte) indexOfUser);
        bodyByte.add(byteDataIndex, (byte) (flag & 0x00FF));
        byteDataIndex += 1;
        bodyByte.add(byteDataIndex, (byte) ((flag >> 8) & 0x00FF));

        int check = 0;
        for (int i = 0; i < bodyByte.size(); i++) {
            check += bodyByte.get(i);
        }
        bodyByte.add((byte) check);

        cmd.setData(ConvertUtils.listToBytes(bodyByte));
        QNLogUtils.logAndWrite("WspSendManager", "APP设置/读取秤端控制显示指标：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(bodyByte)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * The date is read in the device's default time zone, unlike syncTime, which reads in UTC.
     */
    public void setUserBirthday(int indexOfUser, Date birthday) {
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(indexOfUser);
        cmd.setUuid("00002a85-0000-1000-8000-00805f9b34fb");
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(birthday);
        int year = tempCal.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to send January as 1.
        int month = tempCal.get(Calendar.MONTH) + 1;
        int day = tempCal.get(Calendar.DAY_OF_MONTH);

        int byteDataIndex = 0;
        List<Byte> byteList = new ArrayList<Byte>();
        // The year goes out low byte first: 1990-05-17 is sent as C6 07 05 11.
        byteList.add(byteDataIndex, (byte) (year & (short) 0x00FF));
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) ((year >> 8) & (short) 0x00FF));
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) month);
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) day);

        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户出生日期命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * The access command is sent first, followed by gender, height, birthday, age and then
     * algorithm, each tagged with the same user index.
     */
    public void sendUserInfo(UserInfo userInfo) {
        QNLogUtils.logAndWrite("WspSendManager", "设置用户信息如下命令");
        accessUser(userInfo.getUserIndex(), userInfo.getKey());
        setUserGender(userInfo.getUserIndex(), userInfo.getGender());
        setUserHeight(userInfo.getUserIndex(), userInfo.getHeight());
        setUserBirthday(userInfo.getUserIndex(), userInfo.getDate());
        setUserAge(userInfo.getUserIndex(), userInfo.getAge());
        setUserAlgorithm(userInfo.getUserIndex(), userInfo.getAlgorithm(), userInfo.getSportLevel());
    }

    /**
     * Frame: 0x08, the latitude's ASCII bytes, the longitude's ASCII bytes, and then the checksum.
     * No length byte or separator is added, so the two strings are distinguished only by their own
     * content.
     */
    public void setLocation(String longitude, String latitude) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 0;
        List<Byte> userNameByte = new ArrayList<Byte>();
        userNameByte.add(byteDataIndex, (byte) 0x08);

        // 先纬度后经度
        byte[] logName = ConvertUtils.strToAscii(latitude);
        // byteDataIndex is advanced before each add, so it always equals the current list size and
        // every byte is appended in order.
        for (int i = 0; i < logName.length; i++) {
            byteDataIndex += 1;
            userNameByte.add(byteDataIndex, logName[i]);
        }
        logName = ConvertUtils.strToAscii(longitude);
        for (int i = 0; i < logName.length; i++) {
            byteDataIndex += 1;
            userNameByte.add(byteDataIndex, logName[i]);
        }

        int check = 0;
        for (int i = 0; i < userNameByte.size(); i++) {
            check += userNameByte.get(i);
        }
        userNameByte.add((byte) check);
        cmd.setData(ConvertUtils.listToBytes(userNameByte));
        QNLogUtils.logAndWrite("WspSendManager", "设置秤端位置信息：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(userNameByte)));
        QNLogUtils.logAndWrite("WspSendManager", "longitude=" + longitude + "，latitude=" + latitude);

        bleChannel.sendCmd(cmd);
    }

    /**
     * Each visitor is removed through deleteUser, so each one sends an access command and then a
     * delete command; an empty list sends nothing.
     */
    public void sendVisitUsers(ArrayList<VisitUser> users){
        for(VisitUser visitUser:users){
            deleteUser(visitUser.getUserIndex(),visitUser.getKey());
        }
    }

    /**
     * Sends ten bytes: the year little-endian, then month, day, hour, minute, second, weekday and
     * two zero bytes.
     */
    public void syncTime(Date date) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a2b-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 0;
        final byte emptyByte = (byte) 0x00;
        List<Byte> mCmdFeatureByte = new ArrayList<Byte>();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTime(date);
        // The time zone is changed after setTime, so the instant stays the same and every field
        // below is read in UTC; the epoch value logged later is unaffected.
        tempCal.setTimeZone(new SimpleTimeZone(0, "UTC"));
        int year = tempCal.get(Calendar.YEAR);
        // 周一为1，周日为7
        int week = tempCal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        mCmdFeatureByte.add(byteDataIndex, (byte) (year & (short) 0x00FF));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) ((year >> 8) & (short) 0x00FF));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) (tempCal.get(Calendar.MONTH) + 1));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) tempCal.get(Calendar.DAY_OF_MONTH));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) tempCal.get(Calendar.HOUR_OF_DAY));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) tempCal.get(Calendar.MINUTE));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) tempCal.get(Calendar.SECOND));
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, (byte) week);
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, emptyByte);
        byteDataIndex += 1;
        mCmdFeatureByte.add(byteDataIndex, emptyByte);

        cmd.setData(ConvertUtils.listToBytes(mCmdFeatureByte));
        QNLogUtils.logAndWrite("WspSendManager", "同步时间命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(mCmdFeatureByte)));
        QNLogUtils.logAndWrite("WspSendManager", "同步时间命令:" + tempCal.getTime().getTime());

        bleChannel.sendCmd(cmd);
    }

    /**
     * 发送wifi配置数据
     */
    public void sendWifiConfig(byte[] cmdData) {

        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000fff2-0000-1000-8000-00805f9b34fb");
        cmd.setData(cmdData);
        QNLogUtils.logAndWrite("WspSendManager", "发送WIFI配置或者服务配置数据命令：" + ConvertUtils.bytesToHexStr(cmdData));
        bleChannel.sendCmd(cmd);
    }

    /**
     * 查询wifi连接命令
     */
    public void queryWifiConnection() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000fff2-0000-1000-8000-00805f9b34fb");
        // The frame for opcode 0x76 with an empty argument array is built by CmdBuilder, so its
        // layout is defined there and not in this class.
        byte[] cmdData = CmdBuilder.buildCmd(0x76, 1, new int[0]);
        cmd.setData(cmdData);
        QNLogUtils.logAndWrite("WspSendManager", "查询WIFI连接命令：" + ConvertUtils.bytesToHexStr(cmdData));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Opcode 0x03 on ffe2 is distinct from the 0x03 delete on the 2a9f characteristic; here the
     * frame is 03 00, the unit byte, and then the checksum.
     */
    public void setWeightUnit(int unit) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 1;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(0, (byte) 0x03);
        byteList.add(byteDataIndex, (byte) 0x00);
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) unit);

        int check = 0;
        for (int i = 0; i < byteList.size(); i++) {
            check += byteList.get(i);
        }
        byteList.add((byte) check);
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "发送设置体重单位命令：" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    public void setUserAge(int indexOfUser, int age) {
        // Ages are clamped to the range 3 to 80 before sending, and each clamp is logged; for
        // example, age 90 is sent as 80.
        if (age < 3) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄，用户年龄为" + age + ",改为3岁");
            age = 3;
        } else if (age > 80) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄，用户年龄为" + age + ",改为80岁");
            age = 80;
        }
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(indexOfUser);
        cmd.setUuid("00002a80-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 0;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(byteDataIndex, (byte) age);
        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户年龄命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Sends a single frame that selects several users at once through a bit mask, instead of one
     * access and delete pair per user as sendVisitUsers does.
     */
    public void deleteVisitUsers(ArrayList<VisitUser> visitUsers) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("0000ffe2-0000-1000-8000-00805f9b34fb");

        // 每个用户索引对应一位
        int flag = 0x0;
        for (VisitUser user : visitUsers) {
            // User index n sets bit n - 1, and indexes of 0 or below are skipped. Users 1 and 3
            // give mask 0x05, so the frame is 05 05 00 0A.
            if (user.getUserIndex() > 0) {
                flag |= 1 << (user.getUserIndex() - 1);
            }
        }

        int byteDataIndex = 0;
        List<Byte> userConfigCmdByte = new ArrayList<Byte>();
        userConfigCmdByte.add(byteDataIndex, (byte) 0x05);
        byteDataIndex += 1;
        userConfigCmdByte.add(byteDataIndex, (byte) (flag & (int) 0x00FF));
        byteDataIndex += 1;
        // This byte carries bits 8 to 15 of flag, which are set by users with index 9 to 16.
        userConfigCmdByte.add(byteDataIndex, (byte) ((flag >> 8) & (int) 0x00FF));
        int check = 0;
        for (int i = 0; i < userConfigCmdByte.size(); i++) {
            check += userConfigCmdByte.get(i);
        }
        userConfigCmdByte.add((byte) check);

        cmd.setData(ConvertUtils.listToBytes(userConfigCmdByte));
        QNLogUtils.logAndWrite("WspSendManager", "自定义协议删除用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(userConfigCmdByte)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * No data is set; the UUID alone (the standard Body Composition Measurement characteristic)
     * identifies the request to the channel.
     */
    public void enableBodyComposition() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9c-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "使能人体成分数据命令");
        bleChannel.sendCmd(cmd);
    }

    /**
     * Gender is sent as one raw byte with no range check.
     */
    public void setUserGender(int indexOfUser, int gender) {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a8c-0000-1000-8000-00805f9b34fb");
        cmd.setUserIndex(indexOfUser);

        int byteDataIndex = 0;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(byteDataIndex, (byte) gender);

        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户性别命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Like the enable commands, this carries no payload; the characteristic UUID alone selects the
     * read.
     */
    public void readBodyCompositionSupport() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9b-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取人体成分支持特征命令");
        bleChannel.sendCmd(cmd);
    }

    /**
     * Heights are clamped to the range 40 to 240 and sent as two bytes, low byte first; for
     * example, 175 is sent as AF 00.
     */
    public void setUserHeight(int indexOfUser, int height) {
        if (height < 40) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户身高，用户身高为" + height + ",改为40");
            height = 40;
        } else if (height > 240) {
            QNLogUtils.logAndWrite("WspSendManager", "设置用户身高，用户身高为" + height + ",改为240");
            height = 240;
        }
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(indexOfUser);
        cmd.setUuid("00002a8e-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 0;
        List<Byte> byteList = new ArrayList<Byte>();
        byteList.add(byteDataIndex, (byte) (height & (short) 0x00FF));
        byteDataIndex += 1;
        byteList.add(byteDataIndex, (byte) ((height >> 8) & (short) 0x00FF));

        cmd.setData(ConvertUtils.listToBytes(byteList));
        QNLogUtils.logAndWrite("WspSendManager", "设置用户身高命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(byteList)));
        bleChannel.sendCmd(cmd);
    }

    /**
     * Targets the standard Serial Number String characteristic, with no payload set.
     */
    public void readSerialNumber() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a25-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取SN命令");
        bleChannel.sendCmd(cmd);
    }

    /**
     * Frame: 0x02, a one-byte user index, and then the 16-bit key, low byte first; index 2 with
     * key 0x1234 gives 02 02 34 12. deleteUser and sendUserInfo send this before their own
     * commands.
     */
    public void accessUser(int indexOfUser, int reqKey) {
        WspCmd cmd = new WspCmd();
        cmd.setUserIndex(indexOfUser);
        cmd.setUuid("00002a9f-0000-1000-8000-00805f9b34fb");

        int byteDataIndex = 1;
        List<Byte> userNameByte = new ArrayList<Byte>();
        userNameByte.add(0, (byte) 0x02);
        userNameByte.add(byteDataIndex, (byte) indexOfUser);
        userNameByte.add(byteDataIndex + 1, (byte) (reqKey & 0x00FF));
        byteDataIndex += 2;
        userNameByte.add(byteDataIndex, (byte) ((reqKey >> 8) & 0x00FF));

        cmd.setData(ConvertUtils.listToBytes(userNameByte));
        QNLogUtils.logAndWrite("WspSendManager", "访问用户命令:" + ConvertUtils.bytesToHexStr(ConvertUtils.listToBytes(userNameByte)));

        bleChannel.sendCmd(cmd);
    }

    /**
     * Targets the standard Weight Measurement characteristic; only the UUID is set.
     */
    public void enableWeightData() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9d-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "使能体重数据命令");
        bleChannel.sendCmd(cmd);
    }

    /**
     * Targets the standard Weight Scale Feature characteristic; only the UUID is set.
     */
    public void readWeightSupport() {
        WspCmd cmd = new WspCmd();
        cmd.setUuid("00002a9e-0000-1000-8000-00805f9b34fb");
        QNLogUtils.logAndWrite("WspSendManager", "读取体重支持特征命令");
        bleChannel.sendCmd(cmd);
    }

}
