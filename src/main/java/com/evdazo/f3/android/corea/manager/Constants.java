/*
 * Holds the app's shared configuration: server endpoint strings, external-storage folder paths,
 * broadcast action names and numeric codes. It also keeps a few mutable static fields that act as
 * process-wide state. Most endpoint strings are built during class initialization from
 * ClientConfig.ModuleServer through domainUrl, so they keep whatever server was set when the class
 * loaded. InitValue copies stored user, UDP and SMS settings from PreferencesManager into static
 * fields and then resolves the module server. The two server getters resolve their value lazily
 * and cache it, and the update-stats methods share one list of flagged activity and code pairs.
 */
package com.evdazo.f3.android.corea.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.evdazo.f3.android.util.PreferencesManager;
import com.evdazo.f3.android.util.base.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
	
	/**
	 * Fields declared in an interface are implicitly public static final, so these are constants
	 * reachable as Constants.Usercentre.getCaptcha without any instance.
	 */
	public interface Usercentre {
		public static final String base = "http://video.example/";
		public static final String getCaptcha 	= base + "getCaptcha.action";
	}
	
	public interface Videoc {
		public static final String MODULE_VIDEOC_ROOT = "http://video.example/";
		public static final String MODULE_VIDEOC_CATEGORY = MODULE_VIDEOC_ROOT + "video/category!list.action?";
		public static final String MODULE_VIDEOC_DETAIL = MODULE_VIDEOC_ROOT + "video!getVideoDetail.action";
		public static final String HOME = MODULE_VIDEOC_ROOT + "video/video!listLayOut.action";
	}
	
	
	
	/**
	 * This field is not final, but the INTERFACE_* paths further down concatenate it once during
	 * class initialization, so assigning a new folder later leaves those paths unchanged.
	 */
	public static String MAIN_INTERFACE_FOLDER = "/FrameworkA";
	
	static final String SHELLB_INTERFACE_FOLDER = "shellb/";
	static final String SHELLD_INTERFACE_FOLDER = "shelld/";
	static final String COVERA_INTERFACE_FOLDER = "/Covera/";
	/**
	 * GetCsaUrl appends this directly after domainUrl, whose trailing slash supplies the
	 * separator, so the built URL has one slash between server and folder.
	 */
	static final String CSA_INTERFACE_FOLDER = "Csa/";
	static final String PUSHA_INTERFACE_FOLDER = "/PushA/";
	static final String PUSHB_INTERFACE_FOLDER = "/PushB/";
	static final String SENDA_INTERFACE_FOLDER = "/SendA/";
	public static final String PROTOCOL_ADDRESS = 
		"http://backoffice.example/Mod/BackOffice/web/SNSA/Agreement.html";
	
	/**
	 * Evaluated once when Constants is initialized. Every static URL below that concatenates
	 * domainUrl captures the value at that moment, so reassigning domainUrl later affects only
	 * code that reads it afresh: GetCsaUrl, and the nested getPicA and getNewsB classes if they
	 * have not been initialized yet.
	 */
	public static String domainUrl = ClientConfig.ModuleServer + "/";
	/**
	 * CSA URL
	 */
	public static final String CSA_GET_CUSTOM_SERVICE = "getcustomerservice";
	public static final String CSA_GET_LEAVE_MESSAGE = "getmessage";
	public static final String CSA_PUSH_MESSAGE = "pushmessage";
	public static final String CSA_SEND_MESSAGE = "sendmessage";
	public static final String CSA_NOTIFY_TRANS = "NotifyTrans";
	
	public static final String CSA_UPLOAD_File = "uploadfile";
	
	/**
	 * Builds domainUrl + "Csa/" + function + "?ModuleType=" + the first extra argument, converted
	 * with StringBuilder.append(Object). Only ecids[0] is read, so at least one extra argument is
	 * required, or the call throws ArrayIndexOutOfBoundsException. For example, with domainUrl
	 * "S/", GetCsaUrl(CSA_SEND_MESSAGE, 3) returns "S/Csa/sendmessage?ModuleType=3".
	 */
	public static String GetCsaUrl(String function, Object ...ecids) {
		StringBuilder url = new StringBuilder();
		url.append(domainUrl).append(CSA_INTERFACE_FOLDER).append(function);
		url.append("?ModuleType=").append(ecids[0]);
		return url.toString();
	}
	
	
	public static final String METHOD_USERREGCLIENT = "UserRegClient";
	public static final String METHOD_GETUSERBYID = "GetUserByUID";
	public static final String METHOD_SENDVERIFYCODE = "SendVerifyCode";
	public static final String METHOD_UPDATEUSERBYUID = "UpdateUserByUID";
	public static final String METHOD_GETCIRCLES = "GetCirclesList";
	public static final String METHOD_GETCONTACTS = "GetUsersByCID";
	public static final String METHOD_GETMESSAGES = "GetMessages";
	public static final String METHOD_SENDMESSAGE = "SendMessage";
	public static final String METHOD_GETCMTSBYMID = "GetCmtsByMID";
	public static final String JOIN_CIRCLE = "JoinCircles";
	public static final String QUIT_CIRCLE = "QuitCircle";
	
	public static final String SNSB_SERVER_PORT = "80";
	
	/**
	 * Empty until InitValue overwrites userId and password with PreferencesManager.getUserId("")
	 * and getUserPassword("").
	 */
	public static String userId = "";
	public static String password = "";
	public static final int platform = 5;
	public static int msisdnType = 0;
	/**
	 * Set by InitValue through Engine.getIMEI, and empty before that call.
	 */
	public static String imei = "";
	// 1表示强制注册，2表示建议注册, 3表示无需注册
	public static int loginType = 0;
	
	/**
	 * Shared record of flagged updates. Each entry is an activity's canonical class name, an
	 * underscore and a stats string, such as "pkg.HomeActivity_5". Only setUpdateStats adds
	 * entries, and nothing in this class removes them.
	 */
	public static List<String> hasUpdateModleList = new ArrayList<String>(); 
	
	public static final int MobilePhone = 1;
	public static final int UnicomPhone = 2;
	public static final int telecomPhone = 3;
	public static final int InnerPhone = 10;
	public static final int AllPhone = 0;
	
	// 1表示强制注册，2表示建议注册, 3表示无需注册
	public static final int ForceLoginType = 1;
	public static final int AdviceLoginType = 2;
	public static final int WithoutLoginType = 3;
	
	
	
	/**
	 * Resolves lazily. While MAIN_INTERFACE_SERVER is null or empty, it reads the stored central
	 * server, falls back to ClientConfig.Global_ServerDomain, and caches the result. Once a
	 * non-empty value is cached, preferences are not consulted again.
	 */
	public static String getCentralInterfaceServer(Context context) {
		if (StringUtil.isNullOrEmpty(Constants.MAIN_INTERFACE_SERVER)) {
			PreferencesManager manager = new PreferencesManager(context);
			if (!manager.getCentralServer().equalsIgnoreCase("")) {
				Constants.MAIN_INTERFACE_SERVER = manager.getCentralServer();
				
				if (!Constants.MAIN_INTERFACE_SERVER.contains("http")) {
					Constants.MAIN_INTERFACE_SERVER = "http://" + Constants.MAIN_INTERFACE_SERVER;
				}
			} else {
				// The fallback is used without the scheme check above.
				Constants.MAIN_INTERFACE_SERVER = ClientConfig.Global_ServerDomain;
			}
		}
		return Constants.MAIN_INTERFACE_SERVER;
	}

	/**
	 * An empty value means the central server has not been resolved yet; getCentralInterfaceServer
	 * fills it on first use.
	 */
	public static String MAIN_INTERFACE_SERVER = "";
	
	public static String MODULE_INTERFACE_SERVER = "";
	/**
	 * Follows the same lazy pattern as getCentralInterfaceServer, but reads getHttpMainServer and
	 * falls back to ClientConfig.ModuleServer. Unlike domainUrl, no trailing slash is added here.
	 */
	public static String getModuleInterfaceServer(Context context) {
		if (StringUtil.isNullOrEmpty(Constants.MODULE_INTERFACE_SERVER)) {
			PreferencesManager manager = new PreferencesManager(context);
			if (!manager.getHttpMainServer().equalsIgnoreCase("")) {
				Constants.MODULE_INTERFACE_SERVER = manager.getHttpMainServer();

				if (!Constants.MODULE_INTERFACE_SERVER.contains("http")) {
					Constants.MODULE_INTERFACE_SERVER = "http://" + Constants.MODULE_INTERFACE_SERVER;
				}
			} else {
				Constants.MODULE_INTERFACE_SERVER = ClientConfig.ModuleServer;
			}
		}
		return Constants.MODULE_INTERFACE_SERVER;
	}


	/**
	 * Converts the int to its decimal text, so the int and String overloads share keys:
	 * setUpdateStats(a, 7) followed by hasUpdate(a, "7") returns true.
	 */
	public static void setUpdateStats(Activity activity, int requestCode) {
		Constants.setUpdateStats(activity, "" + requestCode);
	}
	
	public static void setUpdateStats(Activity activity, String stats) {
		// The contains check keeps each key at most once. Each call scans the whole list, so its
		// cost grows with the number of flags recorded.
		if (!hasUpdateModleList.contains(activity.getClass().getCanonicalName() + "_" + stats)) {
			hasUpdateModleList.add(activity.getClass().getCanonicalName() + "_" + stats);
		}
		
	}
	
	/**
	 * Uses the same decimal conversion as the int form of setUpdateStats, so the same number
	 * matches whichever overload set it.
	 */
	public static boolean hasUpdate(Activity activity, int resultCode) {
		return Constants.hasUpdate(activity, "" + resultCode);
	}
	
	/**
	 * Reading a flag does not clear it, so once set, this returns true on every later call for the
	 * same activity class and stats.
	 */
	public static boolean hasUpdate(Activity activity, String stats) {
		if (hasUpdateModleList.contains(activity.getClass().getCanonicalName() + "_" + stats)) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Reads the stored values into static fields, then resolves the module server. Settings whose
	 * stored value is missing keep the field's current value.
	 */
	public static void InitValue(Context context) {
		PreferencesManager manager = new PreferencesManager(context);
		Constants.userId = manager.getUserId("");
		Constants.password = manager.getUserPassword("");
		imei = Engine.getIMEI(context);
		
		// The UDP server is replaced only when a non-empty value is stored; otherwise it stays ""
		// or keeps an earlier value.
		if (!manager.getUDPMainServer().equalsIgnoreCase("")) {
			Constants.TT_UDP_SERVER = manager.getUDPMainServer();
		}
		// A stored port of zero or less leaves TT_UDP_PORT at its current value, which starts at
		// 8080.
		if (manager.getUDPMainServerPort() > 0) {
			Constants.TT_UDP_PORT = manager.getUDPMainServerPort();
		}
		// These three SMS number fields are overwritten only when a UDP main server is stored.
		// Whatever the corresponding getter returns is assigned without further checks.
		if (!manager.getUDPMainServer().equalsIgnoreCase("")) {
			Constants.REGIST_SEND_MESSAGE_PHONENUM_CMCC 
				= manager.getRegToicpCMCC();
		}
		if (!manager.getUDPMainServer().equalsIgnoreCase("")) {
			Constants.REGIST_SEND_MESSAGE_PHONENUM_UNICOM 
				= manager.getRegToicpUNICOM();
		}
		if (!manager.getUDPMainServer().equalsIgnoreCase("")) {
			Constants.REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC 
				= manager.getRegToicpTELECOM();
		}
		
		// Called for its side effect of caching MODULE_INTERFACE_SERVER, and its return value is
		// discarded. If the server was already cached, a newly stored value is not applied.
		Constants.getModuleInterfaceServer(context);
	}

	// SNSA 更多 接口
	public static final String UPDATEECCLIENTVISITINFO = ClientConfig.ModuleServer + "/FrameworkA/UpdateECClientVisitInfo";

	// 中心库 接口
	public static String INTERFACE_GET_CLIENTPARAM 
								= ( MAIN_INTERFACE_FOLDER + "/GetECMobileClientParams");
	public static String USER_CENTRE_NEW_INTERFACE_FOR_ECPARAMS 
							= ( MAIN_INTERFACE_FOLDER + "/GetECClientParams");
	
	public static String INTERFACE_ASYNC_USER		= (MAIN_INTERFACE_FOLDER + "/RegistMobileClient");
	public static String INTERFACE_GET_REG_VERIFICATIONCODE
													= ( MAIN_INTERFACE_FOLDER + "/GetRegVerificationCode"); 
	public static String INTERFACE_SSUBMITADVICETOECECC
											 	= ( MAIN_INTERFACE_FOLDER + "/SubmitAdviceToECECC"); 
	public static String INTERFACE_CHECKVERSION
											 	= ( MAIN_INTERFACE_FOLDER + "/CheckClientVersion"); 
	public static String INTERFACE_SUBMITSYSTEMLOG
												= ( MAIN_INTERFACE_FOLDER + "/SubmitSystemLog"); 
	
	/**
	 * Stays empty until InitValue finds a stored UDP server.
	 */
	public static String TT_UDP_SERVER = "";
	public static int TT_UDP_PORT = 8080;
	
	public static final int COMMON_MEG_EDIT = 0;
	public static final int MADE_NEW_EDIT = 1;

	public static final int NEW_EDIT_FILE_TYPE_PIC = 1;   
	public static final int NEW_EDIT_FILE_TYPE_VOICE = 2; 
	public static final int NEW_EDIT_FILE_TYPE_VIDEO = 3;
	public static final int NEW_EDIT_FILE_TYPE_ATTA = 4;
	
	public static final int TEST_CODE_SEND_DISTANCE = 180;
	
	public static final int MSG_EDIT_TYPE_NEW = 0;     // 新编辑
	public static final int MSG_EDIT_TYPE_DRAFT = 1;   // 草稿
	public static final int MSG_EDIT_TYPE_REPLY = 2;   // 回复
	public static final int MSG_EDIT_TYPE_VIEW = 3;    // 浏览
	public static final int MSG_EDIT_TYPE_FORWARD = 4; // 转发
	
	public static final int DELETE_MSG_HOW_RECORDS = 100;
	public static final int DELETE_MSG_HOW_DATE = 15;
	
	/**
	 * Numeric order differs from declaration order here: SEND_READED is 45 while SEND_FAIL,
	 * declared after it, is 40.
	 */
	public static final int MSG_STATUS_WRITING = 10;
	public static final int MSG_STATUS_SENDING = 20;
	public static final int MSG_STATUS_SEND_DONE = 30;
	public static final int MSG_STATUS_SEND_ARRIVED = 35;
	public static final int MSG_STATUS_SEND_READED = 45;
	public static final int MSG_STATUS_SEND_FAIL = 40;
	public static final int MSG_STATUS_DOWNLOADING = 50;
	public static final int MSG_STATUS_DOWNLOAD_FAIL = 60;
	public static final int MSG_STATUS_DOWNLOAD_DONE_ERROR = 70;
	public static final int MSG_STATUS_DOWNLOAD_DONE = 80;
	public static final int MSG_STATUS_READED = 90; // '接收信件查看后'
	
	public static final int PACKAGETYPE_WITH_PICTURE = 2;
	public static final int PACKAGETYPE_WITHOUT_PICTURE = 5;
	
	public static final String COMMAND_UPLOAD_ERROR_LOG = "CMD_UPLOAD_SYSTEM_LOG";
	
	public static final String NativeTypeWeibo = "1";
	
	// 更新包的处理方式
	public static final int COMPANY_APP_STATUS_NO_GET = 0;
	public static final int COMPANY_APP_STATUS_GOT = 10;
	
	// 用户注册后的状态 包状态
	public static final int REGISTER_STATUS_INVALID = 0;
	public static final int REGISTER_STATUS_VIRTUAL = 1;
	public static final int REGISTER_STATUS_SUCCESS = 9;
	
	/**
	 * 包类型
	 */
	public static final int REGISTER_TYPE_FORCE = 1;
	public static final int REGISTER_TYPE_ADVICE = 2;
	public static final int REGISTER_TYPE_VIRTUAL = 3;
	
	/**  信息中心  & 应用中心 对应模块的接口 */
	public static final int COMPANYTYPE_ALL = 0;
	public static final int COMPANYTYPE_COMPANY = 1;
	public static final int COMPANYTYPE_PERSONAL = 2;
	
	/**  信息 IP_PUSH_FLAG   */
	public static final int IPPUSH_FLAG_OPEN = 1;
	public static final int IPPUSH_FLAG_CLOSE = 0;
	
	/**  列表显示方式 */
	public static final int LIST_VIEW_TYPE_LIST = 0;
	public static final int LIST_VIEW_TYPE_ICON = 1;
	
	/**  消息NMS状态 */
	public static final int MSGTYPE_STATUS_OPEN  = 0;
	public static final int MSGTYPE_STATUS_BLOCK = 1;
	public static final int MSGTYPE_STATUS_DELETE = 2;
	
	
	/** UDP Server Interface */
	public static String INTERFACE_RECEIVENMS = "/PushA/ReceiveNMSContent";
	public static String INTERFACE_ReceiveNMS_XMLINFO = "/PushA/ReceiveNMS";
	
	public static String INTERFACE_GETFILE = "/PushA/File?fileid=";
	public static String INTERFACE_UPLOADUSERLOG = "/PushA/SubmitUserLog";
	
	public static String INTERFACE_GETMSGNOTIFY = "/PushA/SearchNMSPushs";
	public static String INTERFACE_ASYNC_MSGTYPE = "/PushA/SyncMsgType";           // 信息中心  应用中心 消息体同步接口
	public static String INTERFACE_ASYNC_COMAPP = "/PushA/SyncCompanyApp";         // 信息中心  应用中心 应用同步接口
	public static String INTERFACE_GET_MSGTYPE = "/PushA/GetMsgTypeInfo";        
	public static String INTERFACE_SET_MSGTYPE = "/PushA/MsgTypeSet";
	
	public static String INTERFACE_GET_UPLOADFILE_INFO = "/SendA/GetUploadFileInfo";
	public static String INTERFACE_UPLOADFILE_BREAKPOINT = "/SendA/UploadFileBreakPoint";
	public static String INTERFACE_SENDF3 = "/SendA/SendF3";
	/**
	 * These defaults are replaced by InitValue when a UDP main server is stored.
	 */
	public static String REGIST_SEND_MESSAGE_PHONENUM_CMCC = "106500000000000000";
	public static String REGIST_SEND_MESSAGE_PHONENUM_UNICOM = "106900000000";
	public static String REGIST_SEND_MESSAGE_PHONENUM_NOTCMCC = "106900000000";
	
	public static final int TT_GET_MESSAGE_NOTIFY_DAYSPAN = 3;
	public static final int TT_GET_MESSAGE_NOTIFY_INTERVAL = 60;
	
	/** 
	 * UDP 相关的Command
	 */
	public static final int TT_UDPCOMMAND_BIND = 1;
	public static final int TT_UDPCOMMAND_UNBIND = 2;
	public static final int TT_UDPCOMMAND_RECEIVE_MSG = 3;
	public static final int TT_UDPCOMMAND_ACTIVE = 5;
	/**
	 * Each response code is its request code with the sign bit set. For example, 1 | 0x80000000
	 * gives -2147483647, and 5 | 0x80000000 gives -2147483643.
	 */
	public static final int TT_UDPCOMMAND_BIND_RESP = -2147483647;     // 0x80000001
	public static final int TT_UDPCOMMAND_UNBIND_RESP = -2147483646;   // 0x80000002
	public static final int TT_UDPCOMMAND_RECEIVE_MSG_RESP = -2147483645; //0x80000003
	public static final int TT_UDPCOMMAND_ACTIVE_RESP = -2147483643; //0x80000005
	
	/** UDP 消息格式 */
	public static final int TT_UDPMSG_FORMAT_MESGRES = 2;
	public static final int TT_UDPMSG_FORMAT_IPPUSH = 3;
	
	/** UDP 命令所需时间   */
	public static final int TT_UDP_DELAYTIME = 10;       // 延时
	public static final int TT_UDP_LOGIN_INTERVAL = 20;      // UDP登录失败 后重新登录时长
	public static final int TT_UDP_DETECT_INNERVAL = 30;
	
	public static final String TT_BROADCAST_ACTION_RECEIVENMS = 
	"com.evdazo.tt.ec608586.android.braodcast_action_receive_msg";
	public static final String BROADCAST_OPEN_CLIENT = 
	"com.evdazo.tt.ec608586.android.braodcast_action_open_client";
	public static final String BROADCAST_OPEN_PUSHB = 
	"com.evdazo.tt.ec608586.android.braodcast_action_open_pushb";
	public static final String TT_BROADCAST_ACTION_SEND_MSG_DONE = 
	"com.evdazo.tt.ec608586.android.braodcast_action_send_msg_done";
	public static final String TT_BROADCAST_ACTION_SEND_MSG_FAIL = 
	"com.evdazo.tt.ec608586.android.braodcast_action_send_msg_fail";
	public static final String UDP_BROADCAST_ACTION_RECEIVENMS = 
	"com.evdazo.tt.ec608586.udp_braodcast_action_receivenms";
	public static final String UDP_BROADCAST_ACTION_BIND = 
	"com.evdazo.tt.ec608586.udp_braodcast_action_bind";
	public static final String UDP_BROADCAST_ACTION_BIND_RESP = 
	"com.evdazo.tt.ec608586.udp_braodcast_action_bind_resp";
	public static final String UDP_BROADCAST_ACTION_ACTIVE_ESP = 
	"com.evdazo.tt.ec608586.udp_braodcast_action_active_resp";
	public static final String BROADCAST_RECEIVED_NEW_MESSAGE = 
	"com.evdazo.tt.ec608586.android.braodcast_action_received_new_message";
	
	/**
	 * 桌面小部件广播
	 */
	public static final String BROADCAST_APPWIDGET_DOWNWARD = 
	"com.evdazo.tt.ec608586.android.service.DownwardService";
	public static final String BROADCAST_APPWIDGET_UPWARD = 
	"com.evdazo.tt.ec608586.android.service.UpwardService";
	
	public static final String BROADCAST_CHAT_ADD_SUCCESS = "BROADCAST_CHAT_ADD_SUCCESS";
	
	public static final String BROADCAST_CREATED_ACTIVITY = 
	"com.evdazo.tt.ec608586.BROADCAST_CREATED_ACTIVITY";
	
	public static final String BROADCAST_SETTING_CHANGED = 
	"com.evdazo.tt.ec608586.BROADCAST_SETTING_CHANGED";
	
	public static final String BROADCAST_TAB_CHANGE = 
	"com.ddo.pet.BROADCAST_TAB_CHANGE";
	
	/**
	 * 列表刷新广播
	 */
	public static final String BROADCAST_REFRESH_INBOX_PROGRESS = 
	"com.evdazo.tt.ec608586.REFRESH_INBOX_PROGRESS";
	public static final String BROADCAST_REFRESH_INBOX_LIST = 
	"com.evdazo.tt.ec608586.REFRESH_INBOX_LIST";
	public static final String BROADCAST_REFRESH_INBOX_LIST_BYUSER = 
	"com.evdazo.tt.ec608586.refresh_inbox_list_byuser";
	
	public static final String BROADCAST_REFRESH_NOFIGY = 
	"com.evdazo.tt.ec608586.broadcast_refresh_nofigy";

	public static final String BROADCAST_REFRESH_OUTBOX_LIST = 
		"com.evdazo.tt.ec608586.REFRESH_OUTBOX_LIST";
	
	public static final String BROADCAST_REFRESH_COMPANYAPP_LIST = 
		"com.evdazo.tt.ec608586.REFRESH_COMPANYAPP_LIST";
	
	public static final String BROADCAST_REFRESH_SETTING_LIST = 
		"com.evdazo.tt.ec608586.REFRESH_SETTING_LIST";
	
	public static final String BROADCAST_ASYNC_USER_SUCCESS = 
		"com.evdazo.tt.ec608586.ASYNC_USER_SUCCESS";
	
	public static final String BROADCAST_ASYNC_SERVERINFO_SUCCESS = 
		"com.evdazo.tt.ec608586.broadcast_async_serverinfo_success";
	
	public static final String BROADCAST_GET_MSGTYPE_SUCCESS = 
		"com.evdazo.tt.ec608586" +
		"broadcast_get_msgtype_success";
	
	/** PushB 相关接口  */
	public static String PUSHB_INTERFACE_RECEIVENMS = "/PushB/ReceiveNMSContent";
	public static String PUSHB_INTERFACE_ReceiveNMS_XMLINFO = "/PushB/ReceiveNMS";
	public static String PUSHB_INTERFACE_GETFILE = "/PushB/File?fileid=";
	public static String PUSHB_INTERFACE_UPLOADUSERLOG = "/PushB/SubmitUserLog";
	public static String PUSHB_INTERFACE_GETMSGNOTIFY = "/PushB/SearchNMSPushs";
	public static String PUSHB_INTERFACE_ASYNC_MSGTYPE = "/PushB/SyncMsgType";           // 信息中心  应用中心 消息体同步接口
	public static String PUSHB_INTERFACE_ASYNC_COMAPP = "/PushB/SyncCompanyApp";         // 信息中心  应用中心 应用同步接口
	public static String PUSHB_INTERFACE_GET_MSGTYPE = "/PushB/GetMsgTypeInfo";        
	public static String PUSHB_INTERFACE_SET_MSGTYPE = "/PushB/MsgTypeSet";
	public static String PUSHB_INTERFACE_SyncPushNotification = "/PushB/SyncPushNotification";
	public static String PUSHB_INTERFACE_GetECParams = "/PushB/GetECParams";
	
	/**
	 * PushB 相关广播事件
	 */
	public static final String BROADCAST_PUSHB_RECEIVED_NEW_MESSAGE = 
	"com.evdazo.tt.ec608586.android.braodcast_pushb_action_received_new_message";
	public static final String BROADCAST_PUSHB_ACTION_RECEIVENMS = 
	"com.evdazo.tt.ec608586.android.braodcast_pushb_action_receive_msg";
	public static final String BROADCAST_PUSHB_GET_MSGTYPE_SUCCESS = 
		"com.evdazo.tt.ec608586.pushb." +
		"broadcast_get_msgtype_success";
	
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_PROGRESS = 
	"com.evdazo.tt.ec608586.pushb.refresh_inbox_progress";
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST = 
	"com.evdazo.tt.ec608586.pushb.refresh_inbox_list";
	public static final String BROADCAST_PUSHB_REFRESH_INBOX_LIST_BYUSER = 
	"com.evdazo.tt.ec608586.pushb.refresh_inbox_list_byuser";
	
	public static final String BROADCAST_PUSHB_REFRESH_ICON = 
	"com.evdazo.tt.ec608586.pushb.broadcast_refresh_icon";
	
	public static final String BROADCAST_PUSHB_REFRESH_NOFIGY = 
	"com.evdazo.tt.ec608586.pushb.broadcast_refresh_nofigy";
	
	
	// Cover 封面
	public static String COVERA_INTERFACE_GETCOVERMESSAGE = "/Covera/GetCoverMessage";
	
	
	// 设置选项
	public static final int SETTING_ITEM_RECOMMEND = 10;
	public static final int SETTING_ITEM_SUGGEST = 20;
	public static final int SETTING_ITEM_UPDATE = 30;
	public static final int SETTING_ITEM_HELP = 40;
	public static final int SETTING_ITEM_ABOUT = 50;
	
	/**
	 * 本地文件夹 名称
	 */
	public static String SDCARD = Environment.getExternalStorageDirectory().toString();
	// /sdcard/F3/ec608586v25
	public static final String TT_ROOT  = SDCARD + File.separator +
	"F3" + File.separator +
	"ec608586v25" + File.separator;
	
	// /sdcard/F3/ec608586v25/store
	public static final String TT_STORE = TT_ROOT + "store" + File.separator;
	
	// /sdcard/F3/ec608586v25/crash
	public static final String TT_CRASH = TT_ROOT + "crash" + File.separator;
	
	// /sdcard/F3/ec608586v25/temp
	public static final String TT_TEMP = TT_ROOT + "temp" + File.separator;
	
	/**
	 * F3 应用下载 根目录
	 */
	// /sdcard/F3Download
	public static final String TT_DOWNLOAD_ROOT = SDCARD + File.separator +
	"F3Download" + File.separator;
	
	/**
	 * Every folder path here ends with File.separator, so a file name can be appended directly.
	 * All of them derive from the external storage directory read when the class is initialized.
	 */
	public static final String TT_COMPANY_APP_FOLDER = TT_ROOT + "com_app" + File.separator;
	
	// 帮助文档下载地址
	public static final String TT_HELP_FOLDER = TT_ROOT + "help" + File.separator;
	
	// MP3 文件存储地址
	public static final String VIDEOC_MP3_FILE = TT_DOWNLOAD_ROOT + "mp3File" + File.separator;
	// 缓存文件下载地址
	public static final String TT_IMG_CACHE_FOLDE = TT_ROOT + "Cache" + File.separator;
	
	public static final String TT_CACHE_FOLDE_RNAME = "LocalCache";
	/**
	 * This resolves to TT_ROOT + "store" + separator + "LocalCache" + separator, a folder nested
	 * inside TT_STORE.
	 */
	public static final String TT_LOCAL_CACHE = TT_STORE + TT_CACHE_FOLDE_RNAME + File.separator;
	public static final String NEW_VIDEO = TT_ROOT + "new_video"+File.separator;
	public static final String NEW_VOICE = TT_ROOT + "new_voice"+File.separator;
	public static final String NEW_PIC = TT_ROOT + "new_pic"+File.separator;
	/**
	 * 屏幕截图名称
	 */
	public static final String TEMPPIC = "temp.jpg";
	
	public static final String TT_MUSIC = TT_ROOT + "music"+File.separator;
	
	/****************新闻模块接口参数****************/
	public static final String MODULE_NEWS_INTERFACE_SERVER =  domainUrl+ "newsa/";
	public static final String GET_NEWS_CATAGORY_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetCatagory";
	/**
	 * The news paths are fixed at class initialization from domainUrl + "newsa/".
	 */
	public static final String GET_NEWS_LIST_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetNewsList";
	public static final String GET_NEWS_GetNewsContent_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetNewsContent";
	public static final String GET_NEWS_GetFile_PATH = MODULE_NEWS_INTERFACE_SERVER + "GetFile";
	
	 
	
	public static final int TT_CHECK_RECEIVE_MESSAGE_INTERVAL = 150;
	

	/**
	 * Each of these two URLs is domainUrl plus its folder plus "getshellad"; the folder constants
	 * carry their own trailing slash.
	 */
	public static final String SHELLB_GET_GETSHELLD = domainUrl+ SHELLB_INTERFACE_FOLDER + "getshellad";
	public static final String SHELLD_GET_GETSHELLD = domainUrl+ SHELLD_INTERFACE_FOLDER + "getshellad";
	
	public static final String TT_DOWNLOADTHREADNAME = "download_ttmessage_thread";
	
	
	
	/**
	 * This is built from the same parts as TT_DOWNLOAD_ROOT, so the two strings are equal.
	 */
	public static final String YY_ROOT = 
		SDCARD + File.separator +
		"F3Download" + File.separator;
	
	public static final String YY_FILE = YY_ROOT + "file" + File.separator;
	
	public static final String YY_PICTURE = YY_ROOT + "picture" + File.separator;
	
	public static final String SNSB_SERVER_DOMAIN = domainUrl + "SNSa/api/";	
	/**
	 * The ECID query value is part of the literal, so callers must not add ECID again.
	 */
	public static final String INTERFACE_UPLOAD = SNSB_SERVER_DOMAIN + "UploadFile?ECID=608586";
	public static final String INTERFACE_UPLOADFILE = SNSB_SERVER_DOMAIN + "UploadVideo?ECID=608586";
	
	//第一部分URL
	/*************************录播封面接口参数************************/
	
	public static String VIDEOB_FIRST_PATH = domainUrl +"VideoB/";
	/**
	 * VIDEOB_FIRST_PATH is not final, but these two URLs concatenate it once during
	 * initialization, so changing it later does not update them.
	 */
	public static String INTERFACE_VIDEOB_GET_LIVE_LIST = VIDEOB_FIRST_PATH + "GetVideoList";
	public static String INTERFACE_VIDEOB_ADD_PLAYNUM = VIDEOB_FIRST_PATH + "SetVideoAction";
	
/*************************商城接口参数************************/
	public static final String ECA_INTERFACE_PATH = domainUrl + "ecomA/";  
	
	public static final String GET_ECA_CATAGORY_PATH = ECA_INTERFACE_PATH + "GetCategory";
	
	public static final String GET_ECA_Carousel_PATH = ECA_INTERFACE_PATH + "GetCarousel";
	
	public static final String GET_ECA_LIST_PATH = ECA_INTERFACE_PATH + "GetProductList";
	
	public static final String GET_ECA_DETAIL_PATH = ECA_INTERFACE_PATH + "GetProductDetail";
	
	public static final String GET_ECA_FILE_PATH = ECA_INTERFACE_PATH + "GetFile";
	
	/**
	 * This ends with "?ModuleType=", so callers append the module type value directly;
	 * REPORT_FALSE_PRODUCT_PATH and GET_ECA_ORDER_NO_PATH follow the same pattern.
	 */
	public static final String GET_ECA_COLLECT_PATH = ECA_INTERFACE_PATH + "ManageFavorites?ModuleType=";
	
	public static final String GET_ECA_COLLECT_PRODUCT_PATH = ECA_INTERFACE_PATH + "GetFavorites";
	
	//获取商城订单列表
	public static final String GET_ECA_ORDER_LIST_PATH = ECA_INTERFACE_PATH + "GetOrderList";
	
	//举报奸商
	public static final String REPORT_FALSE_PRODUCT_PATH = ECA_INTERFACE_PATH + "AddComplaints?ModuleType=";
	
	//获取商城订单号，提交订单
	public static final String GET_ECA_ORDER_NO_PATH = ECA_INTERFACE_PATH + "AddOrder?ModuleType=";
	
	/**
	 * This ends with "orderid=", so the caller appends the order id to complete the URL.
	 */
	public static final String SUBMIT_ORDER_PATH = ECA_INTERFACE_PATH + "alipay/Trade?orderid="; 
	
	//商城订单细节列表
	public static final String GET_ORDER_DETAIL_PATH = ECA_INTERFACE_PATH + "GetOrderDetail"; 
	
	
	/*********************************************订阅********************************************/
	public static final String ARTICLEC_GET_MESSAGE_LIST = domainUrl+ "ArticleC/GetMessageList";
	
	
	/***********************微博模块接口**************************/
	public static String WEIBOA_INTERFACE_GET_WEIBOLIST = domainUrl + "WeiboA/Home/GetWeiboList";
	
	/**********************************************订阅接口*********************************************/
	public static final String ARTICLED_GET_CONTENT = domainUrl+ "ArticleD/GetSingleMessage";
	
	public static final String SHELLC_GET_CONTENT = domainUrl+ "ShellC/GetShellAD";
	
	
	
	
	/*****************************LBS商家*******************************/
	public static final String LBSA_INTERFACE_GETMAP =  domainUrl+ "lbsawap/list.htm?ecid=";
	
	
	/*********************************立即摇一摇*****************************/
    //立即摇一摇  get请求//获取详细地址
	
	public static final String SHAKEA_GET_CONTENT =  domainUrl+  "ShakeA/GetMessageContent";
	
	//立即摇一摇  get请求//获取摇一摇的活动
	public static final String SHAKEA_GET_MESSAGE =  domainUrl+ "ShakeA/GetShakeMessage";
	
	//二维码信息的获取
	public static final String TDCODEA_GET_MESSAGE = domainUrl+ "TDCodeA/GetSingleMessage?msgid=";
	
	
	/***************电商B相关参数*********************/    
	 public static   class getEcb{
		 
		 //SNSA更多页面的分享跳转界面
		 public static String SHAREROOT=ClientConfig.ModuleServer+"/EComB/detail.html?";
		 
		/**
		 * This is mutable shared state starting at 0; any caller that assigns it changes the value
		 * for every other reader.
		 */
		public static int ecb_moduleType=0;
		/**
		 * These URLs use ClientConfig.ModuleServer directly rather than domainUrl. They are
		 * evaluated when getEcb is first initialized, not when Constants is.
		 */
		public static final String MODULE_ECB_BASE_URL = ClientConfig.ModuleServer + "/EComB/ashx/";
		
		public static final String MODULE_ECB_TRACK  = ClientConfig.ModuleServer + "/EComB/WuLiu.html?";
		
		//获取咨询列表
			public static final String MODULE_ECB_GET_COUNSLINGLIST = MODULE_ECB_BASE_URL+ "Consultation.ashx" ;
			
			//修改地址
			public static final String MODULE_ECB_UPDATE_ADDRESS = MODULE_ECB_BASE_URL+ "AddAddress.ashx" ;
			
			//首页商品列表
			public static final String MODULE_ECB_GET_HOME_SHOPLIST = MODULE_ECB_BASE_URL+ "GetProductList.ashx" ;
			
			//首页广告banner列表
			public static final String MODULE_ECB_GET_HOME_BANNERLIST = MODULE_ECB_BASE_URL+ "GetBannerList.ashx" ;
			
			//首页广告banner
			public static final String MODULE_ECB_SHOW_BANNERLIST = MODULE_ECB_BASE_URL+ "GetBannerList.ashx" ;
			
			//首页商品详情
			public static final String MODULE_ECB_SHOW_SHOPDETAIL = MODULE_ECB_BASE_URL+ "GetProductByID.ashx" ;
			//分类商品列表 
			public static final String MODULE_ECB_CATEGORY_SHOPLIST = MODULE_ECB_BASE_URL+ "GetProductByID.ashx" ;
			//搜索商品列表
			public static final String MODULE_ECB_SEARCH_SHOPDLIST = MODULE_ECB_BASE_URL+ "Search.ashx" ;
			//商品wap详情
			public static final String MODULE_ECB_SHOW_WAPDETAIL = MODULE_ECB_BASE_URL+ "GetProductinfoByID.ashx" ;
			
			//增加一件商品到购物车
			public static final String MODULE_ECB_CARD_ADD = MODULE_ECB_BASE_URL+ "AddProToCar.ashx" ;
			
			//首页分类列表
			public static final String MODULE_ECB_CATEGORY_LIST = MODULE_ECB_BASE_URL+ "GetSortList.ashx" ;
			
			//购物车商品列表
			public static final String MODULE_ECB_CARD_GETCARDLIST = MODULE_ECB_BASE_URL+ "GetShoppingCar.ashx" ;
			
			//选择属性
			public static final String MODULE_ECB_SELECT_SHOP = MODULE_ECB_BASE_URL+ "GetAttribute.ashx" ;
			
			//获取订单列表
			public static final String MODULE_ECB_ORDER_GETORDERLIST = MODULE_ECB_BASE_URL+ "GetMyOrder.ashx" ;
			
			//获取订单信息明细
			public static final String MODULE_ECB_ORDER_GETDETAILLIST = MODULE_ECB_BASE_URL+ "GetOrderProductList.ashx" ;
		
			//获取订单积分支付
			public static final String MODULE_ECB_ORDER_GETDETAILJIFEN =MODULE_ECB_BASE_URL+ "JiFenPay.ashx" ;
			
	
			//提交订单
			public static final String MODULE_ECB_ORDER_JIFENPAYALL = MODULE_ECB_BASE_URL+ "OrderSubmit.ashx" ;
			
			//购物车结算
			public static final String MODULE_ECB_CARD_SUBMIT = MODULE_ECB_BASE_URL+ "ShoppingCarSubmit.ashx" ;
			//获取订单积分,返回积分积分支付
			public static final String MODULE_ECB_ORDER_GETAMOUNT = MODULE_ECB_BASE_URL+ "GetOrder.ashx" ;
			//提交订单返回一组数据，商品，价格，，积分等等
			public static final String MODULE_ECB_GETGOODSANDMONEY =MODULE_ECB_BASE_URL+ "OrderSubmit.ashx" ;
			
			//支付宝
			public static final String MODULE_ECB_ALIPY =MODULE_ECB_BASE_URL+ "AlipayTrade.ashx" ;
			//银联支付
			public static final String MODUEL_ECB_YLZF=ClientConfig.ModuleServer+"/EcomB/Order.html";
			
	}
	
	/**
	 * The static fields of a nested class are initialized on its first use, so these paths read
	 * domainUrl as it stands at that moment. That can differ from the value the outer class
	 * captured.
	 */
	public static class getPicA{
		/*************************画报接口**************************/
		public static final String module_pica_INTERFACE_SERVER =  domainUrl+ "pica/";
		
		public static final String GET_PICA_CATAGORY_PATH = module_pica_INTERFACE_SERVER + "GetCategory";
		
		public static final String GET_PICA_LIST_PATH = module_pica_INTERFACE_SERVER + "GetList";
		
		public static final String GET_PICA_DETAIL_PATH = module_pica_INTERFACE_SERVER + "GetDetailList";
		
		public static final String GET_PICA_ADDCOUNT_PATH = module_pica_INTERFACE_SERVER + "AddCount";
	}
	
	
     /**
      * This class is initialized lazily in the same way as getPicA, reading domainUrl when it is
      * first accessed and appending "newsb/".
      */
     public static class  getNewsB{
    	 public static final String module_newsb_INTERFACE_SERVER =  domainUrl+ "newsb/";
    	 
    	 //获取新闻类别
    	 public static final String GET_NEWSB_CATAGORY_PATH = module_newsb_INTERFACE_SERVER + "GetCatagory";
    	 
    	 //获取图片轮播接口
    	 public static final String GET_NEWSB_CAROUSEL_PATH = module_newsb_INTERFACE_SERVER + "GetCarousel";
    	 
    	 //新闻列表（带分页）
    	 public static final String GET_NEWSB_LIST_PATH = module_newsb_INTERFACE_SERVER + "GetNewsListByPage";
    	 
    	 //获取新闻内容
    	 public static final String GET_NEWSB_CONTENT_PATH = module_newsb_INTERFACE_SERVER + "GetNewsContent";
     }
     
}
