package com.mp.imarry.jiguang;

public final class R {
	private R() {}

	public static final class anim {
		public static final int activity_slide_enter_bottom = 2130771980;

		public static final int activity_slide_exit_bottom = 2130771981;
		
		public static final int umcsdk_anim_loading = 2130772109;

		private anim() {}
	}

	public static final class id {
		public static final int btn_other_pone = 2131362060;
		public static final int other_account_view = 2131362977;
		public static final int progressBar1 = 2131363083;

		private id() {}
	}

	public static final class layout {
		public static final int btn_other_phone_bind = 2131558551;

		public static final int btn_other_phone_login = 2131558552;

		public static final int btn_other_phone_login1 = 2131558553;
		
		public static final int loading_alert = 2131558663;

		private layout() {}
	}

}
