package com.caltavo.sxunco;

public final class R {
    private R() {
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static int exampleColor = 2130969036;
        public static int exampleDimension = 2130969037;
        public static int exampleDrawable = 2130969038;
        public static int exampleString = 2130969039;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131099681;
        public static int gray_400 = 2131099749;
        public static int gray_600 = 2131099750;
        public static int ic_launcher_background = 2131099753;
        public static int light_blue_400 = 2131099754;
        public static int light_blue_600 = 2131099755;
        public static int sxunco_aquamarine = 2131100433;
        public static int sxunco_aquamarine_disabled = 2131100434;
        public static int sxunco_black = 2131100435;
        public static int sxunco_black_alpha_60 = 2131100436;
        public static int sxunco_black_stroke_10 = 2131100437;
        public static int sxunco_dark_blue = 2131100438;
        public static int sxunco_gray_alpha_80 = 2131100439;
        public static int sxunco_orange = 2131100440;
        public static int sxunco_white = 2131100441;
        public static int white = 2131100446;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_corner_radius = 2131165266;
        public static int corner_radius_13 = 2131165278;
        public static int paragraph_font_size_13 = 2131166016;
        public static int paragraph_font_size_17 = 2131166017;
        public static int subtitle_font_size_24 = 2131166026;
        public static int subtitle_font_size_29 = 2131166027;
        public static int title_font_size = 2131166028;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background_people = 2131230841;
        public static int baseline_volume_off_24 = 2131230842;
        public static int baseline_volume_on_24 = 2131230843;
        public static int bkg = 2131230844;
        public static int btn_aquamarine = 2131230845;
        public static int corner_radius_13 = 2131230856;
        public static int fb_logo = 2131230943;
        public static int ic_download = 2131230953;
        public static int ic_info = 2131230954;
        public static int ic_launcher_background = 2131230956;
        public static int ic_launcher_foreground = 2131230957;
        public static int ic_menu_logout = 2131230961;
        public static int ic_person_outline = 2131230966;
        public static int left_arrow = 2131230970;
        public static int logo = 2131230971;
        public static int logo_sin_texto = 2131230972;
        public static int marker_background = 2131230984;
        public static int rectangle_aquamarine = 2131231046;
        public static int rectangle_dark_blue = 2131231047;
        public static int rectangle_orange = 2131231048;
        public static int right_arrow = 2131231049;
        public static int splash_logo = 2131231050;
        public static int wtc_mx = 2131231054;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter = 2131296256;
        public static int poppins = 2131296257;
        public static int poppins_bold = 2131296258;
        public static int poppins_light = 2131296259;
        public static int poppins_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static int abl = 2131361806;
        public static int actv_years = 2131361865;
        public static int app_bar_profile = 2131361878;
        public static int barChart = 2131361887;
        public static int btn_download = 2131361900;
        public static int cl_aquamarine_container = 2131361919;
        public static int cl_blue_container = 2131361920;
        public static int cl_chart_aquamarine_container = 2131361921;
        public static int cl_chart_dark_blue_container = 2131361922;
        public static int cl_chart_orange_container = 2131361923;
        public static int cl_orange_container = 2131361924;
        public static int container = 2131361936;
        public static int container_about_us = 2131361937;
        public static int container_buttons = 2131361938;
        public static int drawer_layout = 2131361980;
        public static int et_curp = 2131361997;
        public static int et_email = 2131361998;
        public static int et_message = 2131361999;
        public static int et_monthly_contribution = 2131362000;
        public static int et_name = 2131362001;
        public static int et_password = 2131362002;
        public static int et_phone_number = 2131362003;
        public static int et_you_receive = 2131362004;
        public static int fragment_container = 2131362075;
        public static int fragment_container_profile = 2131362076;
        public static int info_icon = 2131362108;
        public static int investmentResponseView = 2131362111;
        public static int iv_aquamarine = 2131362117;
        public static int iv_blue = 2131362118;
        public static int iv_dark_blue = 2131362119;
        public static int iv_logo = 2131362120;
        public static int iv_mute_button = 2131362121;
        public static int iv_orange = 2131362122;
        public static int ll_container = 2131362135;
        public static int loadingSpinner = 2131362136;
        public static int m_btn_about_us = 2131362140;
        public static int m_btn_access = 2131362141;
        public static int m_btn_back = 2131362142;
        public static int m_btn_calculator = 2131362143;
        public static int m_btn_enter = 2131362144;
        public static int m_btn_facebook = 2131362145;
        public static int m_btn_send = 2131362146;
        public static int main = 2131362147;
        public static int menu = 2131362175;
        public static int nav_account = 2131362210;
        public static int nav_logout = 2131362213;
        public static int nav_view = 2131362214;
        public static int player_view = 2131362266;
        public static int slider_investment = 2131362321;
        public static int spinner_container = 2131362332;
        public static int til_email = 2131362388;
        public static int til_messsage = 2131362389;
        public static int til_monthly_contribution = 2131362390;
        public static int til_name = 2131362391;
        public static int til_password = 2131362392;
        public static int til_phone_number = 2131362393;
        public static int toolbar = 2131362399;
        public static int toolbar_icon = 2131362400;
        public static int tv_about_us_sxunco = 2131362415;
        public static int tv_controls = 2131362416;
        public static int tv_document_name = 2131362417;
        public static int tv_investment = 2131362418;
        public static int tv_investment_value = 2131362419;
        public static int tv_label_curp = 2131362420;
        public static int tv_label_name = 2131362421;
        public static int tv_label_you_receive = 2131362422;
        public static int tv_marker_value_aquamarine = 2131362423;
        public static int tv_marker_value_blue = 2131362424;
        public static int tv_marker_value_orange = 2131362425;
        public static int tv_marker_year = 2131362426;
        public static int tv_note = 2131362427;
        public static int tv_note_description = 2131362428;
        public static int tv_privacy = 2131362429;
        public static int tv_slider_value_from = 2131362430;
        public static int tv_slider_value_to = 2131362431;
        public static int tv_sxunco_motto = 2131362432;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_profile = 2131558429;
        public static int app_bar_profile = 2131558430;
        public static int custom_chart_marker_view = 2131558431;
        public static int fragment_about_us = 2131558459;
        public static int fragment_access = 2131558460;
        public static int fragment_calculator = 2131558461;
        public static int fragment_home = 2131558462;
        public static int investment_response_view = 2131558465;
        public static int nav_header_profile = 2131558517;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_profile_drawer = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int sxunco = 2131886081;

        private raw() {
        }
    }

    public static final class string {
        public static int about_us_sxunco = 2131951643;
        public static int acceso_aportadores_capital = 2131951644;
        public static int anios = 2131951646;
        public static int aportacion_mensual = 2131951647;
        public static int app_name = 2131951648;
        public static int calcula_tu_inversion = 2131951656;
        public static int calculadora = 2131951657;
        public static int cerrar_la_sesion = 2131951665;
        public static int close_nav_drawer = 2131951671;
        public static int color_de_leyenda_aguamarina = 2131951673;
        public static int color_de_leyenda_azul = 2131951674;
        public static int color_de_leyenda_naranja = 2131951675;
        public static int conoce_sxunco = 2131951677;
        public static int contactanos = 2131951678;
        public static int contrasena = 2131951679;
        public static int correo_electronico = 2131951680;
        public static int correo_electronico_invalido = 2131951681;
        public static int cuenta = 2131951682;
        public static int curp = 2131951683;
        public static int descargar = 2131951686;
        public static int documento = 2131951688;
        public static int el_rendimiento_al_10 = 2131951690;
        public static int email_enviado_exitosamente = 2131951691;
        public static int entrar = 2131951692;
        public static int enviar = 2131951693;
        public static int error_descargar = 2131951695;
        public static int error_perfil = 2131951697;
        public static int escribe_un_mensaje = 2131951698;
        public static int este_es_un_simulador = 2131951699;
        public static int icono_de_informacion = 2131951757;
        public static int ingresa_la_cantidad_mensual = 2131951760;
        public static int iniciar_sesion = 2131951761;
        public static int inicio_de_sesion_exitoso = 2131951762;
        public static int inicio_de_sesion_fallido = 2131951763;
        public static int inviertes = 2131951767;
        public static int la_cantidad_restante = 2131951769;
        public static int la_inversion_inicial_error = 2131951770;
        public static int logo_of_the_company = 2131951771;
        public static int mute_button = 2131951872;
        public static int nombre = 2131951876;
        public static int nombre_completo = 2131951877;
        public static int nota = 2131951879;
        public static int note_description = 2131951880;
        public static int open_nav_drawer = 2131951882;
        public static int recibes = 2131951891;
        public static int siguenos_en_facebook = 2131951900;
        public static int sxunco_motto = 2131951906;
        public static int te_invitamos_a_que_conozcas_sxunco = 2131951908;
        public static int telefono_de_contacto = 2131951909;
        public static int telefono_invalido = 2131951910;
        public static int toca_y_desliza_para_ver_los_detalles = 2131951912;
        public static int todos_los_derechos_reservados = 2131951913;
        public static int unmute_button = 2131951914;
        public static int valor_de_la_inversion_inflacion_anual = 2131951915;
        public static int valor_de_la_inversion_mensual = 2131951916;
        public static int valor_del_capital_colchon = 2131951917;
        public static int ver_aviso_de_privacidad = 2131951918;
        public static int wtc_mx = 2131951919;

        private string() {
        }
    }

    public static final class style {
        public static int AquamarineButton = 2132017163;
        public static int Base_Theme_Sxunco = 2132017276;
        public static int Theme_Sxunco = 2132017833;
        public static int Theme_Sxunco_StartingScreen = 2132017834;
        public static int Widget_Theme_Sxunco_MyView = 2132018333;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] InvestmentResponseView = {2130969036, 2130969037, 2130969038, 2130969039};
        public static int InvestmentResponseView_exampleColor = 0;
        public static int InvestmentResponseView_exampleDimension = 1;
        public static int InvestmentResponseView_exampleDrawable = 2;
        public static int InvestmentResponseView_exampleString = 3;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {
        }
    }
}
