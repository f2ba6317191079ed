package com.tencent.thirdbeauty;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int beauty_setting_icon = 0x7f08008b;

    private drawable() {}
  }

  public static final class id {
    public static final int beauty_panel_layout_switch = 0x7f0a00d0;

    public static final int camera_switcher = 0x7f0a011f;

    public static final int encoder_mirror_switcher = 0x7f0a0234;

    public static final int screen_orientation_layout = 0x7f0a0686;

    public static final int screen_orientation_spinner = 0x7f0a0687;

    public static final int video_mirror_spinner = 0x7f0a086d;

    private id() {}
  }

  public static final class layout {
    public static final int te_beauty_adapter_settings_view_layout = 0x7f0d0240;

    private layout() {}
  }

  public static final class string {
    public static final int Allure = 0x7f130008;

    public static final int Beauty = 0x7f13000f;

    public static final int Bigeyes = 0x7f130011;

    public static final int Black = 0x7f130014;

    public static final int Bright_White = 0x7f130018;

    public static final int Brighten = 0x7f130019;

    public static final int Brightness = 0x7f13001a;

    public static final int Brown = 0x7f13001b;

    public static final int Ceremony = 0x7f130026;

    public static final int Charm_2 = 0x7f130027;

    public static final int Cherry = 0x7f130032;

    public static final int Confession = 0x7f130049;

    public static final int Contrast = 0x7f130056;

    public static final int CoolWhite = 0x7f130057;

    public static final int Denoise = 0x7f130063;

    public static final int Energy = 0x7f13006f;

    public static final int Fair = 0x7f130080;

    public static final int Filters = 0x7f130083;

    public static final int Fresh = 0x7f130087;

    public static final int GAN_Beauty_Skin = 0x7f130089;

    public static final int Heart_Warming = 0x7f130097;

    public static final int Japanese = 0x7f1300c9;

    public static final int Man = 0x7f1300d9;

    public static final int Movie = 0x7f1300e5;

    public static final int Natural = 0x7f1300ee;

    public static final int Natural_2 = 0x7f1300ef;

    public static final int None = 0x7f1300f8;

    public static final int Photo = 0x7f130107;

    public static final int PinkishWhite = 0x7f130108;

    public static final int Purity = 0x7f130134;

    public static final int Refreshing = 0x7f130141;

    public static final int Rome_2 = 0x7f13014e;

    public static final int Rosy = 0x7f13014f;

    public static final int Rosyskin = 0x7f130150;

    public static final int Saturation = 0x7f130151;

    public static final int Sharpen = 0x7f13015d;

    public static final int Sharpness = 0x7f13015e;

    public static final int Skin_Highlight = 0x7f130168;

    public static final int Smooth_Skin1 = 0x7f13016a;

    public static final int Smooth_Skin2 = 0x7f13016b;

    public static final int Smooth_Skin3 = 0x7f13016c;

    public static final int Smooth_Skin4 = 0x7f13016d;

    public static final int Smooth_Skin_ = 0x7f13016e;

    public static final int Sprout = 0x7f130172;

    public static final int Sweetheart = 0x7f130174;

    public static final int Thinface = 0x7f13017f;

    public static final int Tint = 0x7f130180;

    public static final int Tokyo = 0x7f130181;

    public static final int Warmth = 0x7f1301ab;

    public static final int White = 0x7f1301b1;

    public static final int White_Tea = 0x7f1301b2;

    public static final int Winter = 0x7f1301b4;

    public static final int Woman = 0x7f1301b5;

    public static final int me_meiyan_setting = 0x7f1305e0;

    private string() {}
  }
}
