/*
 * Holds the client's on-screen text, mostly Vietnamese, as public static fields: single strings
 * and arrays of related messages. None are final, so any code may replace a text at runtime.
 * Arrays are read by position, so their entry order matters, as AutoTaskAction's use of
 * tillMessages shows.
 */
package unnamed;

public final class GameText {
    /**
     * Ends with a space, so anything appended after it stays separated.
     */
    public static String nextFarmLabel = "Next Farm ";
    public static String atm = "ATM";
    public static String food = "Thức ăn";
    public static String killingWeedsStatus = "Đang diệt sâu cỏ";
    public static String feeding = "Đang cho ăn";
    public static String curing = "Đang chữa bệnh";
    public static String done = "Xong";
    public static String wakeEarly = "Dậy sơm thế ?";
    public static String goodMorning = "Chúc buổi sáng tốt lành";
    public static String noonNote = "Trưa rùi kìa";
    public static String onlineHappy = "Online vui vẻ!";
    public static String notStudying = "Không học bài à =.=";
    public static String notSleeping = "Không ngủ à?";
    /**
     * Ends with a newline, unlike the other single strings here.
     */
    public static String notHungry = "Không đói\n";
    public static String stomachAche = "No bụng";
    public static String foodRunOut = "Hết thức ăn";
    public static String notSupported = "Chưa hỗ trợ";
    /**
     * Same text as foodRunOut, but the two fields can be changed independently.
     */
    public static String foodEmpty = "Hết thức ăn";
    public static String noFeedAllNotHungry = "Không cho ăn\nTất cả đều không đói";
    public static String feedDone = "Cho ăn xong";
    public static String noteColon = "Chú ý:";
    public static String addStaff = "Thêm NV";
    /**
     * Entry 4 ends and entry 5 starts with a space, so a value concatenated between them stays
     * spaced.
     */
    public static String[] sellMessages = { "Đang bán", "Còn non", "Bơm máu đi đã", "Bye bye T.T", "Đã bán ", " con", "Không có gì để bán" };
    public static String[] sellOptions = { "Bán gà", "Bán cá", "Bán all" };
    public static String[] medicineMessages = { "Đang bơm thuốc ...", "Hêt thuốc bổ", "Đã bơm thuốc", "Bơm thuốc xong", "Không có gì để làm" };
    public static String[] cureMessages = { "Đang chữa bệnh...", "Hết tiêu chảy", "Hết thuốc tiêu chảy", "Hết cúm", "Hết thuốc cúm", "Chữa xong", "Không có gì để làm" };
    /**
     * AutoTaskAction shows entry 0 as tilling starts, entry 1 when at least one plot was sent a
     * request, and entry 2 when none was.
     */
    public static String[] tillMessages = { "Đang làm đất...", "Đã làm đất xong", "Không có việc để làm" };
    public static String[] seedMessages = { "Đang gieo hạt ...", "Hết giống rồi!\nMua thêm đi!", "Đã gieo hạt xong", "Không có việc để làm" };
    public static String storageEmptySeeds = "Kho đã hết giống.";
    public static String creditText = "farmtools.example\nChia sẻ, trao đổi về J2ME\nGhé thăm wap các bạn nhé!";
    public static String autoChatStarted = "Đã khởi động autochat";
    public static String autoChatStopped = "Đã dừng autochat";
    public static String[] autoChatMenu = { "AutoChat", "OK", "Hủy", "Hướng dẫn: Mỗi lời nhắn để ở mỗi dòng." };
    public static String[] fertilizerMessages = { "Không có phân", "Đợi...", "Hết phân bón", "Đã bón phân", "Không bón phân\nTất cả đều khỏe" };
    public static String[] autoChatOptions = { "Đặt nội dung", "Bật", "Tắt", "Hướng dẫn", "AutoChat", "Các lời chat được đặt trên các dòng khác nhau.VD:\n\nfarmtools.example\nChia sẻ, trao đổi về Game\nGhé thăm wap các bạn nhé!\nFrom:\n http://farmtools.example", "AutoChat Menu" };
    public static String[] waterMessages = { "Đang tưới", "Đã tưới nước" };
    public static String[] harvestMessages = { "Đang thu hoạch", "Đã thu hoạch", "Không có gì cả" };
    public static String[] weedMessages = { "Đợi...", "Hết thuốc diệt cỏ rổi", "Hết thuốc trừ sâu", "Đã diệt cỏ và sâu", "Không có cỏ và sâu" };
    public static String[] mainMenu = { "Chăm sóc", "Nông trại", "Vật nuôi", "Cửa hàng", "Rút tiền nhanh", "Đăng xuất", "Chuyển nv", "Thoát" };
    public static String[] subMenu = { "V.i.P", "Công trình", "Chuyển nv", "Đăng xuất" };
    public static String[] autoMenu = { "Auto Chat", "Xem giờ", "AutoKiss" };
    /**
     * Eight PNG file names, the same count as mainMenu's entries.
     */
    public static String[] iconFiles = { "bug_delete.png", "cookie_chocolate.png", "cart.png", "tree.png", "apple.png", "cure.png", "vac.png", "money.png" };
    public static String[] actionNames = { "Diệt cỏ, sâu", "Bón phân", "Thu hoạch", "Gieo hạt", "Cho ăn", "Chữa bệnh", "Bơm thuốc", "Bán", "Tưới nước", "Làm đất" };
    /**
     * Pieces of an uptime text: a prefix ending in a space, a suffix starting with one, and a
     * separator.
     */
    public static String[] uptimeParts = { "con song ", " ngay", ":" };
    public static String[] autoKissMenu = { "Bật Auto Kiss", "Tắt Auto Kiss", "Trở về", "AutoKiss" };
    public static String[] autoKissMessages = { "Đã bật Auto Kiss", "Đã tắt Auto Kiss" };
    public static String[] listEndMessages = { "OK", "Đã hết danh sách \nQuay lại đầu danh sách ?" };
    public static String[] accountMessages = { "Nhập tk", "Nhập mk", "Đã tồn tại", "Thêm vào thành công", "Chọn menu -> thêm vào", "Chọn nhân vật", "Trở về", "Đang chuyển tài khoản" };
    public static String[] buyMessages = { "Mua", "Mua Vật Nuôi", "Số lượng:" };
}
